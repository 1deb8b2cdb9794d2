/*
 * Bridges a MediaSessionCompat and the shared MusicPlayer. sessionCallback forwards transport
 * commands from hardware buttons or the notification to the player. updatePlaybackState publishes
 * the player's state, position and supported actions back to the session. The single instance is
 * reached through SessionHolder, and mediaSession is assigned from outside. It must be set before
 * updatePlaybackState runs, which the player calls after starting, stopping, seeking and changing
 * songs.
 */
package app.notification;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.galromex.inovation_group.music_bolero.service.PlayService;

/*
 * Control how the ui and audio interact with hardware or notification.
 * This Controller work by {@link MediaSessionCompat}
 */
public class MediaSessionController {
    public static class SessionHolder {
        public static MediaSessionController instance = new MediaSessionController();

        private SessionHolder() {
        }
    }

    public PlayService service;

    public MediaSessionCompat mediaSession;

    /**
     * Play and pause both call togglePlayback, so each flips the current state rather than forcing
     * one: a play command while already playing pauses.
     */
    public MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            MusicPlayer.PlayerHolder.instance.togglePlayback();
        }

        @Override
        public void onPause() {
            MusicPlayer.PlayerHolder.instance.togglePlayback();
        }

        @Override
        public void onStop() {
            MusicPlayer.PlayerHolder.instance.reset();
        }

        @Override
        public void onSkipToNext() {
            MusicPlayer.PlayerHolder.instance.playNext();
        }

        @Override
        public void onSkipToPrevious() {
            MusicPlayer.PlayerHolder.instance.playPrevious();
        }

        @Override
        public void onSeekTo(long pos) {
            MusicPlayer.PlayerHolder.instance.seekTo((int) pos);
        }
    };

    private MediaSessionController() {
    }

    /**
     * Update the playback state for {@link #mediaSession session}.
     * <p>Used for playing, pausing, seeking/buffering and skipping next/previous</p>
     */
    public void updatePlaybackState() {
        // Preparing counts as playing and idle counts as paused, so the session only ever sees
        // these two states.
        int playbackState = MusicPlayer.PlayerHolder.instance.isPlaying() || MusicPlayer.PlayerHolder.instance.isPreparing() ?
                PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        // Position comes from getCurrentPosition, which is 0 unless playing or paused; the speed
        // of 1 lets the session advance the position itself between updates.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(playbackState, MusicPlayer.PlayerHolder.instance.getCurrentPosition(), 1)
                .build();
        mediaSession.setPlaybackState(state);
    }
}
