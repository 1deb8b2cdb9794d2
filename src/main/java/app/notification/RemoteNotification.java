/*
 * Builds the playback notification from two custom RemoteViews layouts, a collapsed one and an
 * expanded one. update wires play/pause, next and close buttons on both layouts, with previous on
 * the expanded layout only. It then fills in the title and the fixed artist text, and applies dark
 * styling when the user turned system colors off. The notification is posted only once the cover
 * image has been loaded.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.ads.ColorUtils;
import app.ads.image.ImageLoadCallback;
import app.ads.image.ImageLoader;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;

public class RemoteNotification extends PlaybackNotification {
    public RemoteNotification(PlayService service) {
        super(service);
    }

    @Override
    public void update(final Song song, final boolean isPlaying) {
        // customNotification holds the collapsed layout and normalNotification holds the expanded
        // one.
        RemoteViews customNotification = new RemoteViews(service.getPackageName(), R.layout.notification);
        final RemoteViews normalNotification = new RemoteViews(service.getPackageName(), R.layout.notification_big);

        // The preference defaults to true, so the dark styling below applies only after false has
        // been stored.
        boolean isColoredNotif = service.getSharedPreferences("Setting", Context.MODE_PRIVATE)
                .getBoolean("notify_system_color", true);

        // Both layouts share one PendingIntent per action, and each action is given its own second
        // argument, from 0 to 3.
        PendingIntent playIntent = createActionIntent("play_pause", 0);
        normalNotification.setOnClickPendingIntent(R.id.notify_play, playIntent);
        customNotification.setOnClickPendingIntent(R.id.notify_play, playIntent);

        PendingIntent nextIntent = createActionIntent("next", 1);
        normalNotification.setOnClickPendingIntent(R.id.notify_next, nextIntent);
        customNotification.setOnClickPendingIntent(R.id.notify_next, nextIntent);

        // Previous exists only on the expanded layout.
        normalNotification.setOnClickPendingIntent(R.id.notify_prev, createActionIntent("prev", 2));

        PendingIntent closeIntent = createActionIntent("close", 3);
        normalNotification.setOnClickPendingIntent(R.id.notify_close, closeIntent);
        customNotification.setOnClickPendingIntent(R.id.notify_close, closeIntent);

        // The custom views carry all visible content, so the title and text are left empty.
        final Notification notification = new NotificationCompat.Builder(service, "playing_notification")
                .setContent(customNotification)
                .setCustomBigContentView(normalNotification)
                .setContentTitle("")
                .setContentText("")
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(isPlaying)
                .setContentIntent(contentIntent).setSmallIcon(R.drawable.icon_notifbar)
                .setCustomBigContentView(normalNotification)
                .setCustomContentView(customNotification)
                .build();
        normalNotification.setTextViewText(R.id.notify_song, song.title);
        normalNotification.setTextViewText(R.id.notify_artist_album, "Bolero");

        customNotification.setTextViewText(R.id.notify_song, song.title);
        customNotification.setTextViewText(R.id.notify_artist_album, "Bolero");

        // With system colors off, both layouts get dark primary and secondary text colors and a
        // visible black background image.
        if (!isColoredNotif) {
            normalNotification.setTextColor(R.id.notify_song, ColorUtils.getColor(R.color.dark_text_color_primary));
            customNotification.setTextColor(R.id.notify_song, ColorUtils.getColor(R.color.dark_text_color_primary));

            normalNotification.setTextColor(R.id.notify_artist_album, ColorUtils.getColor(R.color.dark_text_color_secondary));
            customNotification.setTextColor(R.id.notify_artist_album, ColorUtils.getColor(R.color.dark_text_color_secondary));

            normalNotification.setImageViewResource(R.id.notify_bg, R.drawable.bg_notification_black);
            normalNotification.setViewVisibility(R.id.notify_bg, View.VISIBLE);

            customNotification.setImageViewResource(R.id.notify_bg, R.drawable.bg_notification_black);
            customNotification.setViewVisibility(R.id.notify_bg, View.VISIBLE);
        }
        // Playing shows the pause icon, and paused shows the play icon.
        final int resStatePause = isPlaying ? R.drawable.icon_notify_pause : R.drawable.icon_notify_play;
        normalNotification.setImageViewResource(R.id.notify_play, resStatePause);
        customNotification.setImageViewResource(R.id.notify_play, resStatePause);
        // The notification is posted from the load callback, after the bitmap is placed in both
        // layouts, so nothing appears until the image loader answers.
        ImageLoader.load(service, "https://media.example/data/upload/" + song.icon, R.drawable.album_empty_bg_day, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                normalNotification.setImageViewBitmap(R.id.notify_image, bitmap);
                customNotification.setImageViewBitmap(R.id.notify_image, bitmap);
                updateNotification(notification);
            }
        });
    }
}
