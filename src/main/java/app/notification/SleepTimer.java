/*
 * Counts down a sleep duration in one-second ticks on a Handler, reports the remaining time to the
 * listener, and sends a stop action to PlayService when time runs out. The class never assigns
 * context or handler, so both must be set before start is called. start and stop share the single
 * tickRunnable.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.service.PlayService;

import ui.alarm.sleep.SleepTimerDialog;

/**
 * 睡眠定时器
 */
public class SleepTimer {
    public Context context;
    public Handler handler;
    public long remainingMillis;
    public SleepTimerListener listener;
    public interface SleepTimerListener {

    }

    public static class SleepTimerHolder {
        public static final SleepTimer instance = new SleepTimer();

        private SleepTimerHolder() {
        }
    }

    private SleepTimer() {
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            remainingMillis -= 1000;
            if (remainingMillis > 0) {
                if (listener != null) {
                    ((SleepTimerDialog) listener).showRemainingTime(remainingMillis);
                }

                // 发送下次消息
                handler.postDelayed(this, 1000);
            } else {
                // At zero or below, the timer is marked off and PlayService is asked to stop.
                MusicApp.sleepTimerOn.set(false);
                Intent intent = new Intent(context, PlayService.class);
                intent.setAction("example.music.ACTION_STOP");
                context.startService(intent);
            }
        }
    };

    /**
     * 开始定时
     */
    public void start(long durationMillis) {
        MusicApp.sleepTimerOn.set(true);
        // Removes any pending tick first, so a restart never runs two countdowns.
        stop();
        if (durationMillis > 0) {
            // One second is added because each tick subtracts before showing. For example, 5000 ms
            // becomes 6000, the ticks show 5000 down to 1000, and the sixth tick, about five
            // seconds after start, stops playback.
            remainingMillis = durationMillis + 1000;
            handler.post(tickRunnable);
        } else {
            remainingMillis = 0;
            if (listener != null) {
                ((SleepTimerDialog) listener).showRemainingTime(remainingMillis);
            }
        }
    }

    /**
     * 停止定时
     */
    public void stop() {
        handler.removeCallbacks(tickRunnable);
    }
}
