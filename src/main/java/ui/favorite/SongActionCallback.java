package ui.favorite;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import playback.receiver.PlaybackAction;
import app.notification.PlayerController;

public class SongActionCallback implements PlaybackAction {
    public final FavoriteFragment fragment;
    public final Song song;

    public SongActionCallback(FavoriteFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onComplete() {
        PlayerController.setPlaylist(fragment.songs);
        PlayerController.play(song);
        ((MainActivity) fragment.C()).showContentFragment();
    }
}
