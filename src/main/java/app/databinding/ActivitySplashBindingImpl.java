/*
 * Builds the splash screen binding from an inflated view. A static id map gives each named view a
 * slot, mapBindings fills a 15-slot array, and the private constructor casts those slots into the
 * base class parameters. Nothing is observed and no view values are set. executeBindings()
 * therefore only clears the pending bit that invalidateAll() sets. setVariable accepts id 14 alone
 * and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public static final SparseIntArray viewsWithIds;

    // Pending-change bits: 2 = rebind all
    public long dirtyFlags;

    static {
        // Slots 1 to 14 go to views with ids. Slot 0 is the root, which the constructor casts to
        // ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.splash_m, 1);
        viewsWithIds.put(R.id.splash_u, 2);
        viewsWithIds.put(R.id.splash_s, 3);
        viewsWithIds.put(R.id.splash_i, 4);
        viewsWithIds.put(R.id.splash_c, 5);
        viewsWithIds.put(R.id.splash_b, 6);
        viewsWithIds.put(R.id.splash_o, 7);
        viewsWithIds.put(R.id.splash_l, 8);
        viewsWithIds.put(R.id.splash_e, 9);
        viewsWithIds.put(R.id.splash_r, 10);
        viewsWithIds.put(R.id.splash_o1, 11);
        viewsWithIds.put(R.id.ic_loading, 12);
        viewsWithIds.put(R.id.splash_name, 13);
        viewsWithIds.put(R.id.splash_logo, 14);
    }

    public ActivitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 15 is the highest slot, 14, plus one, so every mapped index fits in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 12, the
        // loading indicator, is passed first, and slot 6 comes next.
        super(dataBindingComponent, view, 0, (AVLoadingIndicatorView) objArr[12], (TextView) objArr[6], (TextView) objArr[5], (ConstraintLayout) objArr[0], (TextView) objArr[9], (TextView) objArr[4], (TextView) objArr[8], (ImageView) objArr[14], (TextView) objArr[1], (TextView) objArr[13], (TextView) objArr[7], (TextView) objArr[11], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[2]);
        // -1 sets every bit until invalidateAll() at the end replaces it with 2.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is nonzero only between invalidateAll() and the next executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit in use. executeBindings() clears it again.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int index) {
        // The local field count is 0, so nothing is registered and no change can arrive here.
        return false;
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int localFieldId, Object value) {
        // Any other id returns false, telling the caller this binding does not declare that
        // variable.
        if (14 != localFieldId) {
            return false;
        }
        // A value that isn't a SplashViewModel throws ClassCastException here.
        SplashViewModel vm = (SplashViewModel) value;

        return true;
    }
}
