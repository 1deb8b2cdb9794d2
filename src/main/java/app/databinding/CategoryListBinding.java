/*
 * Wires a layout made of a coordinator-layout root, a search view and a recycler view to its
 * binding object; the layout has no binding expressions. The public constructor maps the view tree
 * into a three-slot array. The private constructor passes slots 2 and 1 to the base class, keeps
 * slot 0 as the root, tags the root and marks everything dirty. A view model with variable id 14
 * is accepted but not stored, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

public class CategoryListBinding extends SearchListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that have no binding expression to their slot in the bindings array. The
        // private constructor casts by these indices (search view 1, list 2), so the two must
        // agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.list_category, 2);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * Starts at -1 so every bit is set until invalidateAll replaces it with 0x2 in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public CategoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 3 views, with slot 0 holding the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SearchView) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for the view instead of creating a new one.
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
            // 0x2 is the only flag this layout uses. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
            final CategoryViewModel viewModel = (CategoryViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, executing only resets the flags to zero.
            this.dirtyFlags = 0;
        }
    }
}
