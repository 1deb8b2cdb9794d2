/*
 * Holds the container FrameLayout of a category loading overlay and its view model. The category
 * list binding includes this binding and feeds it through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.music.viewmodel.MusicDbBaseViewModel;

public abstract class LoadingListSongCategoryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public MusicDbBaseViewModel mViewModel;

  public LoadingListSongCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(MusicDbBaseViewModel viewModel);
}
