/*
 * Wires a layout made of a coordinator-layout root, a tab layout and a view pager to its binding
 * object; the layout has no binding expressions. The public constructor maps three slots. The
 * private constructor gives the tab layout (slot 1) and the view pager (slot 2) to TabsBindingBase
 * in that order, keeps slot 0 as the root, tags the root and schedules a first pass. A view model
 * with id 14 is accepted but never stored, and executing just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class CategoryTabsBinding extends TabsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The tab layout sits at slot 1 and the view pager at slot 2. The constructor's casts rely
        // on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_category, 1);
        sViewsWithIds.put(R.id.viewpager_category, 2);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1;

    public CategoryTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this object as the root's binding so the library reuses it for this view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for "everything changed", because this layout binds nothing
            // else.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            // the layout binds nothing from the view model, so it is only type-checked
            final BaseLifecycleViewModel viewModel = (BaseLifecycleViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
