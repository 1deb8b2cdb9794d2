package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Splash screen binding that keeps only the loading indicator and the root as fields.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final AVLoadingIndicatorView loadingIndicator;
    public final ConstraintLayout root;

    /**
     * Argument order must match the casts in ActivitySplashBindingImpl.
     */
    public ActivitySplashBinding(Object obj, View view, int i2, AVLoadingIndicatorView aVLoadingIndicatorView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(obj, view, i2);
        this.loadingIndicator = aVLoadingIndicatorView;
        this.root = constraintLayout;
    }
}
