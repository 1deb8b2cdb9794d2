package app.notification;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;

public class VolumeFader {
    public MediaPlayer player;
    public Handler handler;
    /**
     * The fade now running. A new fade cancels it, and so does a new source or a reset of the
     * player, since a running fade would change the volume of, and pause, whatever plays after.
     */
    public CountDownTimer fade;

    /**
     * new Handler() binds to the calling thread's Looper, so it throws on a thread without one.
     */
    public VolumeFader(MediaPlayer mediaPlayer) {
        handler = new Handler();
        player = mediaPlayer;
    }

    public final Runnable fadeInRunnable = new Runnable() {
        @Override
        public void run() {
            int duration = 600;
            int numberOfSteps = 10;
            // A fade-out still running from a pause just before would otherwise pause this start.
            if (fade != null) fade.cancel();
            // A 600 ms fade in 10 steps gives a tick every 60 ms.
            fade = new CountDownTimer(duration, (duration / numberOfSteps)) {
                @Override
                public void onTick(long ms) {
                    // ms is the time left, so volume rises toward 1. For example, 300 ms left
                    // gives 0.5.
                    float f = 1f - ms * 1f / duration;
                    player.setVolume(f, f);
                }

                @Override
                public void onFinish() {
                    // Ticks rarely land exactly on 0, so the end forces full volume.
                    player.setVolume(1, 1);
                }
            }.start();
        }
    };

    public final Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            int duration = 600;
            int numberOfSteps = 10;
            if (fade != null) fade.cancel();
            fade = new CountDownTimer(duration, (duration / numberOfSteps)) {
                @Override
                public void onTick(long ms) {
                    // Volume falls with the time left. For example, 300 ms left gives 0.5.
                    float f = ms * 1.f / duration;
                    player.setVolume(f, f);
                }

                @Override
                public void onFinish() {
                    // The player is paused only after it reaches silence.
                    player.setVolume(0, 0);
                    player.pause();
                }
            }.start();

        }
    };
}
