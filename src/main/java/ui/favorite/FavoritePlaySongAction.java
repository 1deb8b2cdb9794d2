/*
 * Plays a song chosen on the favourites screen: the fragment's song list becomes the player's
 * playlist, the song starts, and the hosting MainActivity shows its content fragment.
 */
package ui.favorite;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import playback.receiver.PlaybackAction;
import app.notification.MusicPlayer;

public class FavoritePlaySongAction implements PlaybackAction {
    public final FavoriteFragment fragment;
    public final Song song;

    public FavoritePlaySongAction(FavoriteFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void execute() {
        // This runs before playSong, so the chosen song plays within the favourites list.
        MusicPlayer.PlayerHolder.instance.setPlaylist(fragment.songs);
        MusicPlayer.PlayerHolder.instance.playSong(song);
        ((MainActivity) fragment.getActivity()).showContentFragment();
    }
}
