/*
 * When a track finishes, it advances through playNext, which chooses by repeat mode, so single
 * mode replays the current song.
 */
package app.notification;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
        public final MusicPlayer player;

        public PlayerCompletionListener(MusicPlayer player) {
            this.player = player;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            player.playNext();
        }
    }
