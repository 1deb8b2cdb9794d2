/*
 * Binds a loading overlay to two Boolean LiveData values on a view model, loading and enabled. The
 * bits are 0x1 loading changed, 0x2 enabled changed, 0x4 new view model and 0x8 full refresh.
 * Setters and LiveData callbacks only set bits and request a rebind; executeBindings then reads
 * the values and updates the container. The container is hidden when loading is false, and its
 * enabled state follows enabled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.music.viewmodel.MusicDbBaseViewModel;
import app.ads.binding.BindingAdapters;

import com.galromex.inovation_group.music_bolero.R;

public class LoadingListSongBindingImpl extends LoadingListSongBinding {

  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView1;

  public LoadingListSongBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There is no id map, so both slots come from the layout's binding tags: the root frame at 0
    // and the inner LinearLayout at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private LoadingListSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots, 0 for loading and 1 for enabled, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (FrameLayout) bindings[0]
      );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 14: view model
    if (14 == variableId) {
      setViewModel((MusicDbBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(MusicDbBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Setting a new model makes the next pass re-read both values and move both LiveData
    // registrations to the new model's fields.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading(fieldId);
      case 1 :
        return onChangeViewModelEnabled(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MusicDbBaseViewModel viewModel = mViewModel;
    boolean viewModelLoadingBoolean = false;
    boolean viewModelEnabledBoolean = false;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelLoading = viewModel != null ? viewModel.loading : null;
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null value, or a value from a null model, into false.
            viewModelLoadingBoolean = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData viewModelEnabled = viewModel != null ? viewModel.enabled : null;
            updateLiveDataRegistration(1, viewModelEnabled);
            viewModelEnabledBoolean = safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // hide the loading view once loading is over
        View container = this.container;
        // This code only hides the container. A false value hides a visible container, and a true
        // value leaves visibility as it is, so once hidden the container stays hidden here. A
        // missing value counts as false and hides it too.
        if (!viewModelLoadingBoolean && container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Runs when enabled, the model or a full refresh is dirty (mask 0xe).
        BindingAdapters.setViewEnabled(this.container, viewModelEnabledBoolean);
    }
  }
}
