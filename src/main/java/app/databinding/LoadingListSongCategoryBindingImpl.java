/*
 * Binds the category screen's loading container to the view model's loading and enabled LiveData.
 * Each reason to rebind owns one bit of mDirtyFlags: 0x1 loading changed, 0x2 enabled changed, 0x4
 * a new view model, 0x8 a full refresh. setViewModel, onFieldChange and invalidateAll set bits,
 * and executeBindings takes and clears them, then updates only what those bits touch.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ads.binding.BindingAdapters;
import app.music.viewmodel.MusicDbBaseViewModel;

/**
 * Loading view of the category screen: the root container alone, hidden once loading is over and
 * enabled from the view model's enabled LiveData.
 */
public class LoadingListSongCategoryBindingImpl extends LoadingListSongCategoryBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves just 0x8.
     */
    public long mDirtyFlags = -1L;

    public LoadingListSongCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root. No includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LoadingListSongCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the loading LiveData and slot 1 the enabled one,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xe, so a full refresh rereads both loading and
            // enabled.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14: view model
        if (14 == variableId) {
            setViewModel((MusicDbBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MusicDbBaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Like 0x8, 0x4 is in both masks, so a new view model re-registers and rereads both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the LiveData's value as a whole, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MusicDbBaseViewModel viewModel = mViewModel;
        boolean viewModelLoadingBoolean = false;
        boolean viewModelEnabledBoolean = false;

        // 0xd is 0x1, 0x4 and 0x8: loading changed, new view model, or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
            updateLiveDataRegistration(0, viewModelLoading);
            // With no view model or no value yet this unboxes to false, which hides a visible
            // container.
            viewModelLoadingBoolean = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
            updateLiveDataRegistration(1, viewModelEnabled);
            viewModelEnabledBoolean = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // hide the loading view once loading is over; a later true does not show it again
            if (!viewModelLoadingBoolean && container.getVisibility() == View.VISIBLE) {
                container.setVisibility(View.GONE);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An unset enabled value reads false, so the container stays disabled until the
            // LiveData holds true.
            BindingAdapters.setViewEnabled(this.container, viewModelEnabledBoolean);
        }
    }
}
