/*
 * Records the media player's buffering percentage on the shared player, where it can be read later
 * through bufferPercent, and forwards each update to every registered playback listener.
 */
package app.notification;

import android.media.MediaPlayer;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
        public final MusicPlayer player;

        public PlayerBufferingListener(MusicPlayer player) {
            this.player = player;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            player.bufferPercent = percent;
            for (PlaybackListener listener : player.listeners) {
                listener.onBufferingUpdate(percent);
            }

        }
    }
