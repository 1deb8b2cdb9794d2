/*
 * Copies each non-null song list from the view model into the fragment's songs list and redraws
 * the whole adapter; a null value leaves the previous songs on screen.
 */
package ui.favorite;

import androidx.lifecycle.Observer;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.util.List;

public final class FavoriteSongsObserver implements Observer<List<Song>> {
    public final FavoriteFragment fragment;

    public FavoriteSongsObserver(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Song> value) {
        if (value != null) {
            fragment.songs.clear();
            fragment.songs.addAll(value);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
