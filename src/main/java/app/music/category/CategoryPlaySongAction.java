/*
 * Runs playback for a song picked in CategoryActivity. It hands the activity's songs list to the
 * shared MusicPlayer instance as the playlist, starts the chosen song, and then asks the activity
 * to show its content fragment.
 */
package app.music.category;

import app.notification.MusicPlayer;
import playback.receiver.PlaybackAction;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;

public class CategoryPlaySongAction implements PlaybackAction {
    public final CategoryActivity activity;
    public final Song song;

    @Override
    public void execute() {
        MusicPlayer.PlayerHolder.instance.setPlaylist(this.activity.songs);
        MusicPlayer.PlayerHolder.instance.playSong(this.song);
        this.activity.showContentFragment();
    }

    public CategoryPlaySongAction(CategoryActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }
}
