/*
 * Binds the visibility of a relative-layout root to the view model's visible LiveData. The binding
 * has one observed local field, index 0, registered in executeBindings. A LiveData change sets bit
 * 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and any of them makes the next pass read
 * the current value and apply it. A null view model or a null value counts as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.binding.BindingAdapters;
import app.music.viewmodel.MusicDbBaseViewModel;

import com.galromex.inovation_group.music_bolero.R;

public class ViewModelBinding extends ViewModelBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout mboundView0;

    public long dirtyFlags = -1;

    public ViewModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot used for the visible LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x4 is the "all" bit, inside the 0x7 mask used when executing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks the binding dirty and returns true only when the reported id is 0; any other id is
     * ignored.
     */
    public final boolean onViewModelLiveDataChange(int index) {
        switch (index) {
            case (0) : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        final MutableLiveData viewModelLiveData = (MutableLiveData) object;
        return onViewModelLiveDataChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((MusicDbBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicDbBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 causes the next pass to re-register the LiveData of the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are cleared under the lock, so changes arriving during the pass schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        final MusicDbBaseViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any change re-reads the LiveData.
        final long changedFlags = dirtyFlags & 0x7L;
        boolean safeUnboxViewModelVisibleValue = false;
        if (changedFlags != 0) {
            final LiveData<?> viewModelVisible;
            if (viewModel != null) {
                viewModelVisible = viewModel.visible;
            } else {
                viewModelVisible = null;
            }
            // Re-points slot 0 at the current view model's LiveData, or at nothing when it is
            // null, so the previous LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelVisible);
            // safeUnbox turns both a missing LiveData and a null value into false.
            safeUnboxViewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? (Boolean) viewModelVisible.getValue() : null);
        }
        if (changedFlags != 0) {
            BindingAdapters.setVisible(this.mboundView0, safeUnboxViewModelVisibleValue);
        }
    }
}
