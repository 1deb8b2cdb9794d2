package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base that only passes its three arguments up to ViewDataBinding and adds no fields.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
