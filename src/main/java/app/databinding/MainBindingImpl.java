/*
 * Binds the main screen, whose only bound behaviour is a click listener on the clickable container
 * that sets the view model's position to 0. Bit 0x1 marks a new view model and 0x2 a full refresh.
 * Only the full-refresh bit sets the listener, so a new view model alone changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ui.click.ItemClickListener;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.bottom_bar.BottomBarLayout;

public class MainBindingImpl extends MainBinding implements ItemClickListener.ItemClickCallback {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the clickable container, has no entry here and is found by its binding tag.
    // container and bottom_bar take slots 2 and 3.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.bottom_bar, 3);
  }

  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback1;

  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (BottomBarLayout) bindings[3]
      , (FrameLayout) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.clickableContainer.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Callback id 1 is the only one, and onItemClick ignores the id.
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // The model is read at click time, so no view needs updating when it changes.
      this.mViewModel = (MainViewModel) variable;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.clickableContainer.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int callbackId, View callbackArg_0) {
    MainViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // With no view model set yet, a click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
            viewModel.setPosition(0);
    }
  }
}
