package app.notification;

import android.media.MediaPlayer;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
        public final MusicPlayer player;

        public PlayerBufferingListener(MusicPlayer player) {
            this.player = player;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // bufferPercent is assigned only inside the loop, so with no listeners it keeps its
            // old value.
            for (PlaybackListener listener : player.listeners) {
                listener.onBufferingUpdate(percent);
                player.bufferPercent = percent;
            }

        }
    }
