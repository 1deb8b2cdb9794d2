/*
 * Declares the view model field and abstract setter that ViewModelBinding implements. The setter
 * is where the subclass marks itself dirty and requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.music.viewmodel.MusicDbBaseViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    /**
     * Null until set. The subclass treats null as "not visible".
     */
    public MusicDbBaseViewModel viewModel;

    public ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MusicDbBaseViewModel viewModel);
}
