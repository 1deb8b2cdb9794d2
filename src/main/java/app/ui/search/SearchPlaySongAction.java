/*
 * Playback action tied to one search result. When executed, it makes the activity's current songs
 * list the shared MusicPlayer playlist, starts the chosen song, and then shows the activity's
 * content fragment.
 */
package app.ui.search;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;

import app.notification.MusicPlayer;
import playback.receiver.PlaybackAction;

public class SearchPlaySongAction implements PlaybackAction {

    public final SearchActivity activity;
    public final Song song;

    public SearchPlaySongAction(SearchActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void execute() {
        // The list is set before playSong, so the song starts with the search results already
        // loaded as the playlist.
        MusicPlayer.PlayerHolder.instance.setPlaylist(activity.songs);
        MusicPlayer.PlayerHolder.instance.playSong(song);
        activity.showContentFragment();
    }
}
