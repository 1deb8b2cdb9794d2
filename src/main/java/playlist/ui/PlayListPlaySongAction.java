/*
 * Playback action that gives the player the activity's current songs as its playlist and starts
 * the chosen song. It then shows the activity's content fragment.
 */
package playlist.ui;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;

import app.notification.MusicPlayer;
import playback.receiver.PlaybackAction;

public class PlayListPlaySongAction implements PlaybackAction {
    public final PlayListActivity activity;
    public final Song song;

    @Override
    public void execute() {
        // setPlaylist comes before playSong, so the song starts with the activity's list already
        // installed in the player.
        MusicPlayer.PlayerHolder.instance.setPlaylist(this.activity.songs);
        MusicPlayer.PlayerHolder.instance.playSong(this.song);
        this.activity.showContentFragment();
    }

    public PlayListPlaySongAction(PlayListActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }
}
