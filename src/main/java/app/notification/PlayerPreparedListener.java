/*
 * Starts playback without a fade when async preparation completes, unless the player has left the
 * preparing state in the meantime, as after a reset.
 */
package app.notification;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
        public final MusicPlayer player;

        public PlayerPreparedListener(MusicPlayer player) {
            this.player = player;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (player.isPreparing()) {
                player.play(false);
            }
        }
    }
