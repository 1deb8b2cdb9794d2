package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

/**
 * Abstract class for a {@linkplain Notification},
 * in charge of all about notification. This abstract class
 * will post its result through {@linkplain PlayService service}.
 */
public abstract class PlaybackNotification {
    // 1 while playing, 2 otherwise
    public int lastState = 2;
    //service
    public PlayService service;
    //manager
    public NotificationManager notificationManager;
    //intent
    public PendingIntent contentIntent;

    /**
     * Creates the notification channel on API 26 and later. Recreating an existing channel id does
     * not change its importance.
     */
    public PlaybackNotification(PlayService service) {
        this.service = service;
        //manager
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        //intent
        Intent notificationIntent = new Intent(service, SplashActivity.class);
        // These flags and the category make a tap behave like the launcher icon.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Passed on by the splash to MainActivity, which then opens the full player.
        notificationIntent.putExtra("example.music.notification", true);
        // Request code 0 with FLAG_UPDATE_CURRENT replaces any earlier pending intent of the same
        // shape.
        contentIntent = PendingIntent.getActivity(service, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound. Notifications must use this
            // same channel id.
            final NotificationChannel notificationChannel = new NotificationChannel("playing_notification",
                    this.service.getString(R.string.playing_notification), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setDescription(this.service.getString(R.string.playing_notification_description));
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Use this {@link Notification} to update to {@link PlayService}
     * @param notification {@link Notification}
     */
    public void updateNotification(Notification notification) {
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        // A reset player (close, ACTION_STOP) has had its notification taken away; an image
        // callback that arrives after that does not post it again.
        if (!player.isPlaying() && !player.isPaused() && !player.isPreparing()) return;
        // 1 while playing, 2 otherwise; the same coding as lastState.
        int state = player.isPlaying() ? 1 : 2;

        // Leaves the foreground only on the change to not playing. false keeps the notification
        // shown with its paused controls.
        if (lastState != state && state == 2)
            service.stopForeground(false);

        // Both branches use id 1, so one notification is replaced rather than stacked.
        if (state == 1)
            service.startForeground(1, notification);
        else
            notificationManager.notify(1, notification);

        this.lastState = state;
    }

    /**
     * Build a broadcast {@link PendingIntent} carrying the given action name.
     * @param name    action name
     * @param request request code for an {@link PendingIntent}
     * @return {@link PendingIntent}
     */
    public PendingIntent createActionIntent(String name, int request) {
        // All actions share one intent action and differ only by the extra.
        Intent intent = new Intent("vns.music.action.notification");
        intent.putExtra("extra", name);
        // Intent matching ignores extras, so each action needs its own request code or
        // FLAG_UPDATE_CURRENT overwrites the others.
        return PendingIntent.getBroadcast(service, request, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Callers pass reload=true from play and playAt and false from stop.
     */
    public abstract void update(Song song, boolean reload);
}
