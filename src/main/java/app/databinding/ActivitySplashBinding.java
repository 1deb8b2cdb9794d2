/*
 * Declares the splash screen binding type, keeping the loading indicator and the root constraint
 * layout as public final fields that callers use directly. ActivitySplashBindingImpl passes in the
 * views it maps from the inflated layout. The constructor hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final AVLoadingIndicatorView loadingIndicator;
    public final ConstraintLayout root;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, AVLoadingIndicatorView loadingIndicator, TextView splashB, TextView splashC, ConstraintLayout root, TextView splashE, TextView splashI, TextView splashL, ImageView splashLogo, TextView splashM, TextView splashName, TextView splashO, TextView splashO1, TextView splashR, TextView splashS, TextView splashU) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.root = root;
    }
}
