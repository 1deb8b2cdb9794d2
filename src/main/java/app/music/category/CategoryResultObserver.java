/*
 * Feeds each page of songs published by the activity's ListSongViewModel into CategoryActivity's
 * songs list, and ignores a null or empty page.
 */
package app.music.category;

import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CategoryResultObserver implements Observer {
    public final CategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        List songs = (List) obj;

        if (songs == null || songs.isEmpty()) return;

        ListSongViewModel viewModel = (ListSongViewModel) activity.viewModel;
        // pageOffset 0 marks the first page, because the result observer advances the offset only
        // after publishing. The list is rebuilt with a null at index 0 ahead of the songs, so the
        // first song sits at index 1.
        if (viewModel.pageOffset == 0) {
            activity.songs.clear();
            activity.songs.add(null);
            activity.songs.addAll(songs);
            activity.songAdapter.notifyDataSetChanged();
        } else {
            activity.songAdapter.appendItems(songs);
        }
    }

    public CategoryResultObserver(CategoryActivity activity) {
        this.activity = activity;
    }
}
