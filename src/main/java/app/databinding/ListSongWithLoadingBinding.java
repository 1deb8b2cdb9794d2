/*
 * Holds the song RecyclerView and a view model for a list layout with a loading overlay. The
 * subclass passes that view model on to the overlay's binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

public abstract class ListSongWithLoadingBinding extends ViewDataBinding {
  public final RecyclerView listSong;

  public BaseLifecycleViewModel mViewModel;

  public ListSongWithLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSong = listSong;
  }
}
