package app.music.explore.songlist;

import app.notification.MusicPlayer;
import playback.receiver.PlaybackAction;
import app.music.explore.ExploreFragment;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

/**
 * Sets the fragment's songs as the playlist, plays the chosen song and
 * shows the content fragment of the main activity.
 * */
public class SongListPlaySongAction implements PlaybackAction {
    public final SongListFragment fragment;
    public final Song song;

    @Override
    public void execute() {
        MusicPlayer.PlayerHolder.instance.setPlaylist(fragment.songs);
        // This runs after the playlist is set. The next step casts the parent fragment to
        // ExploreFragment and its activity to MainActivity, so the action works only in that setup.
        MusicPlayer.PlayerHolder.instance.playSong(song);
        ((MainActivity) ((ExploreFragment) fragment.getParentFragment()).getActivity()).showContentFragment();
    }

    public SongListPlaySongAction(SongListFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }
}
