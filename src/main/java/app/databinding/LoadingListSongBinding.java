/*
 * Holds the container FrameLayout of a loading overlay and the view model whose loading and
 * enabled LiveData drive it. setViewModel is the typed entry point that enclosing bindings use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.music.viewmodel.MusicDbBaseViewModel;

public abstract class LoadingListSongBinding extends ViewDataBinding {
  public MusicDbBaseViewModel mViewModel;

  public final FrameLayout container;

  public LoadingListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(MusicDbBaseViewModel viewModel);

}
