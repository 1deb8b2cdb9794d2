/*
 * Builds the media-style playback notification for API 26 and up. update first loads the song's
 * cover image and only builds and posts the notification inside the load callback. Along with the
 * URL, it passes a drawable resource to the image loader.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import app.ads.image.ImageLoadCallback;
import app.ads.image.ImageLoader;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;

import app.notification.MediaSessionController;

/**
 * Notification for sdk >= 26
 */
@TargetApi(26)
public class ModernNotification extends PlaybackNotification {

    public ModernNotification(PlayService service) {
        super(service);
    }

    @Override
    public void update(final Song song, final boolean isPlaying) {
        ImageLoader.load(service, "https://media.example/data/upload/" + song.icon, R.drawable.album_empty_bg_night, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // A playing song shows the pause button, and a paused song shows play.
                int pauseButton = isPlaying ? R.drawable.ic_pause_black_24dp :
                        R.drawable.ic_play_arrow_black_24dp;

                // Posts on the playing_notification channel. The actions are added as previous,
                // play/pause, next, the index order setShowActionsInCompactView(0, 1, 2) uses to
                // keep all three visible when collapsed. setOngoing(isPlaying) lets the user swipe
                // the notification away only while paused. The session token comes from the
                // MediaSessionController singleton, which must already hold a media session.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "playing_notification")
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.icon_notifbar)

                        .addAction(R.drawable.ic_skip_previous_black_24dp, service.getString(R.string.previous),
                                createActionIntent("prev", 2))
                        .addAction(pauseButton, service.getString(R.string.play_pause),
                                createActionIntent("play_pause", 0))
                        .addAction(R.drawable.ic_skip_next_black_24dp, service.getString(R.string.next),
                                createActionIntent("next", 1))
                        .setContentIntent(contentIntent)
                        .setContentTitle(song.title)
                        .setContentText("Bolero")
                        .setShowWhen(false)
                        .setLargeIcon(bitmap)
                        .setOngoing(isPlaying)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2)
                                .setMediaSession(
                                        MediaSessionController.SessionHolder.instance.mediaSession.getSessionToken()));

                updateNotification(builder.build());
            }
        });

    }
}
