/*
 * Copies each non-empty page of songs from the tab's ListSongViewModel into SongListFragment's
 * songs list. At pageOffset 0 it replaces the list and refreshes every row; at any other offset it
 * appends through the adapter. Unlike the category version, it puts no null entry ahead of the
 * songs.
 */
package app.music.explore.songlist;

import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SongListObserver implements Observer {
    public final SongListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List songs = (List) obj;

        if (songs == null || songs.isEmpty()) return;

        ListSongViewModel viewModel = (ListSongViewModel) fragment.viewModel;
        if (viewModel.pageOffset == 0) {
            fragment.songs.clear();
            fragment.songs.addAll(songs);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.appendItems(songs);
        }
    }

    public SongListObserver(SongListFragment fragment) {
        this.fragment = fragment;
    }
}
