/*
 * Keeps a typed reference to the song RecyclerView of a list layout. It declares no bound
 * variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSongBinding extends ViewDataBinding {
  public final RecyclerView listSong;

  public ListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSong = listSong;
  }
}
