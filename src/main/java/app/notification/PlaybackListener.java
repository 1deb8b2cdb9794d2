package app.notification;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

/**
 * Receives song changes, starts, position, buffering percent and stop events.
 */
public interface PlaybackListener {
    void onSongChanged(Song song);

    void onPlay();

    void onPositionChanged(int position);

    void onBufferingUpdate(int percent);

    void onPlaybackStopped();

}
