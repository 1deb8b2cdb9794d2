/*
 * Binds a category song-list screen. Category fields go into the cover images and the two title
 * texts, two float LiveData values from the view model drive fades and a sliding title, and two
 * clicks move the view model to a position. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The bits are 0x1 scroll offset, 0x2 title
 * progress, 0x4 category, 0x8 view model and 0x10 full refresh. An included loading view receives
 * the same view model and lifecycle owner and is bound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.click.ItemClickListener;
import app.ads.binding.BindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.BackButton;

public class CategoryListSongBindingImpl extends CategoryListSongBinding implements ItemClickListener.ItemClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 6 (the loadingContainer frame) includes the loading layout, and that layout's binding
    // lands in slot 9 of the 15-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(6, 
            new String[] {"view_loading_list_song_category"},
            new int[] {9},
            new int[] {R.layout.view_loading_list_song_category});
    // Views that have ids but no bound expressions take slots 10 to 14, so the constructor can
    // hand them to the base class by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 10);
    sViewsWithIds.put(R.id.toolbar_layout, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.btn_back, 13);
    sViewsWithIds.put(R.id.list_song, 14);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x10 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;
  public final ImageView mboundView1;
  /**
   * A second copy of the category title, shown or hidden by the scroll offset in executeBindings.
   */
  public final TextView mboundView3;
  public final FrameLayout loadingContainer;
  public final LoadingListSongCategoryBinding loadingBinding;
  /**
   * Click callbacks with ids 1 and 2. onItemClick switches on these ids, so the two must stay in
   * step.
   */
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;

  public CategoryListSongBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills 15 slots, which the private constructor
    // then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CategoryListSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: slot 0 is viewModel.scrollAlpha (the offset) and slot 1 is
    // viewModel.titleAlpha (the progress).
    super(bindingComponent, root, 2
      , (AppBarLayout) bindings[10]
      , (FrameLayout) bindings[8]
      , (BackButton) bindings[13]
      , (RelativeLayout) bindings[7]
      , (RoundedImageView) bindings[2]
      , (RecyclerView) bindings[14]
      , (ConstraintLayout) bindings[0]
      , (Toolbar) bindings[12]
      , (CollapsingToolbarLayout) bindings[11]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Clears the layout-assigned binding tags from the bound views. The root gets its own tag from
    // setRootTag instead.
    this.container.setTag(null);
    this.backLayout.setTag(null);
    this.cover.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[5];
    this.mboundView3.setTag(null);
    this.loadingContainer = (FrameLayout) bindings[6];
    this.loadingContainer.setTag(null);
    this.loadingBinding = (LoadingListSongCategoryBinding) bindings[9];
    // Attaches the included loading binding to this binding as its container.
    setContainedBinding(this.loadingBinding);
    this.rootLayout.setTag(null);
    this.chanelText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    mCallback3 = new ItemClickListener(this, 1);
    mCallback4 = new ItemClickListener(this, 2);
    // Marks everything dirty, so the first pass sets the click listeners and every bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The full-refresh bit alone is enough, because every mask tested
        // in executeBindings includes 0x10.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so hasPendingBindings stays true until both
    // bindings have run.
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
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1: category, 14: view model
    if (1 == variableId) {
      setCategory((CategoryMusic) variable);
    }
    else if (14 == variableId) {
      // The view model is stored here directly. Bit 0x8 makes the next pass re-read both LiveData
      // values and hand the model to the loading binding again.
      this.mViewModel2 = (ListSongViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
  public void setCategory(CategoryMusic Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observing follows the same
    // lifecycle as this screen.
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Only fieldId 0
    // is handled; any other id returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOffset(fieldId);
      case 1 :
        return onChangeViewModelProgress(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelProgress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelOffset(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryMusic category = mCategory;
    ListSongViewModel viewModel = mViewModel2;
    // 0x14 means category or full refresh. For example, flags of 0x4 after setCategory give 0x4,
    // while flags of 0x1 from a scroll change give 0 and the texts are left alone.
    long categoryDirtyFlags = dirtyFlags & 0x14L;
    String categoryChanel = null;
    String categoryUrlCover = null;
    String categoryTitle = null;
    float viewModelOffset = 0.0f;
    float viewModelProgress = 0.0f;

    // A null category still passes the check at the text-setting step below, so the views get null
    // text and a null cover url rather than keeping their old values.
    if (categoryDirtyFlags != 0 && category != null) {
        categoryChanel = category.chanel;
        categoryUrlCover = category.urlCover;
        categoryTitle = category.title;
    }

    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // Registering slot 0 again on each pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            LiveData viewModelOffset1 = viewModel != null ? viewModel.scrollAlpha : null;
            updateLiveDataRegistration(0, viewModelOffset1);
            // A missing view model or a null value leaves the offset at 0.0f.
            Float viewModelOffsetGetValue = viewModelOffset1 != null ? (Float) viewModelOffset1.getValue() : null;
            if (viewModelOffsetGetValue != null) {
                viewModelOffset = viewModelOffsetGetValue;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData viewModelProgress1 = viewModel != null ? viewModel.titleAlpha : null;
            updateLiveDataRegistration(1, viewModelProgress1);
            Float viewModelProgressGetValue = viewModelProgress1 != null ? (Float) viewModelProgress1.getValue() : null;
            if (viewModelProgressGetValue != null) {
                viewModelProgress = viewModelProgressGetValue;
            }
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {
        this.backLayout.setOnClickListener(mCallback3);
        this.container.setOnClickListener(mCallback4);
    }
    if (categoryDirtyFlags != 0) {
        BindingAdapters.loadCover(this.cover, categoryUrlCover);
        BindingAdapters.loadImage(this.mboundView1, categoryUrlCover);
        TextViewBindingAdapter.setText(this.mboundView3, categoryTitle);
        TextViewBindingAdapter.setText(this.chanelText, categoryChanel);
        TextViewBindingAdapter.setText(this.titleText, categoryTitle);
    }
    // The cover, channel text and title text all fade with titleAlpha, not with scrollAlpha. The
    // SDK check guards View.setAlpha, which needs API 11.
    if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 11) {
        this.cover.setAlpha(viewModelProgress);
        this.chanelText.setAlpha(viewModelProgress);
        this.titleText.setAlpha(viewModelProgress);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // slide the title in once the offset passes 0.85, and out again below it
        TextView view = this.mboundView3;
        double offset = viewModelOffset;
        TranslateAnimation animation;
        // An offset of exactly 0.85 matches neither branch, so the view keeps its state. The
        // visibility checks stop the animation from restarting on every offset update. Example: an
        // offset of 0.9 with the view GONE makes it VISIBLE and slides it up from its own height
        // to 0 over 500 ms.
        if (offset > 0.85 && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            animation = new TranslateAnimation(0.0f, 0.0f, view.getHeight(), 0.0f);
            animation.setDuration(500L);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        } else if (offset < 0.85 && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            // Slides the view down by its height plus 30 pixels. Fill-after holds it at that end
            // position.
            animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, view.getHeight() + 30);
            animation.setDuration(500L);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }
    // 0x18 means view model or full refresh. Scroll and progress changes never touch the loading
    // binding.
    if ((dirtyFlags & 0x18L) != 0) {
        this.loadingBinding.setViewModel(viewModel);
    }
    // Runs the included binding's own pending pass after its view model may have changed.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public final void onItemClick(int callbackId, View callbackArg_0) {
    // The view model is read at click time, so a model set after binding is used without resetting
    // the listeners.
    ListSongViewModel viewModel = mViewModel2;
    boolean viewModelJavaLangObjectNull = false;

    switch(callbackId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A back-layout click (id 1) sets position 9 and a container click (id 2) sets 0. With
            // no view model, neither click does anything.
            viewModel.setPosition(9);
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setPosition(0);
        }
        break;
      }
    }
  }
}
