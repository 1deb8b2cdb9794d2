/*
 * Binds a song list with an included loading view. The root FrameLayout includes the loading
 * layout, and the only bound value, the view model, is forwarded to that included binding. Bit 0x1
 * marks a new view model and 0x2 a full refresh. executeBindings forwards the model when either
 * bit is set and then runs the included binding's own pass. The lifecycle owner and invalidation
 * are passed down too, so pending work in either binding counts as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class ListSongWithLoadingBindingImpl extends ListSongWithLoadingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root (slot 0) includes view_loading_list_song, whose binding fills slot 1. list_song
    // takes slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"view_loading_list_song"},
            new int[] {1},
            new int[] {R.layout.view_loading_list_song});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_song, 2);
  }

  public long mDirtyFlags = -1L;
  public final LoadingListSongBinding loadingBinding;
  public final FrameLayout container;

  public ListSongWithLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListSongWithLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      );
    this.loadingBinding = (LoadingListSongBinding) bindings[1];
    setContainedBinding(this.loadingBinding);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-refresh bit alone. Mask 0x3 in executeBindings covers it.
        mDirtyFlags = 0x2L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 14: view model
    if (14 == variableId) {
      this.mViewModel = (BaseLifecycleViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is observed at this level. The included binding registers the view model's
    // values itself.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseLifecycleViewModel viewModel = mViewModel;

    // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is
    // forwarded. With flags of 0, only the included pass runs.
    if ((dirtyFlags & 0x3L) != 0) {
        this.loadingBinding.setViewModel(viewModel);
    }
    executeBindingsOn(loadingBinding);
  }
}
