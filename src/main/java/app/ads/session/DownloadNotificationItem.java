package app.ads.session;

import androidx.core.app.NotificationCompat;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;

/**
 * One download's notification, kept in PlayService's notificationHelper under the task id. Each
 * show posts the download's progress in the notification channel given here.
 */
public class DownloadNotificationItem extends BaseNotificationItem {

    public final String channelId;

    public DownloadNotificationItem(int id, String title, String desc, String channelId) {
        super(id, title, desc);
        this.channelId = channelId;
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MusicApp.appContext, channelId)
                .setSmallIcon(R.drawable.icon_notifbar)
                .setContentTitle(getTitle())
                .setContentText(getDesc())
                .setOnlyAlertOnce(true)
                // Stays until the download is over (completed, failed, paused or warned)
                .setOngoing(!FileDownloadStatus.isOver(status));
        // Without a known size the bar runs indeterminate
        builder.setProgress(getTotal(), getSofar(), !isShowProgress);
        getManager().notify(getId(), builder.build());
    }
}
