package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.ads.ToastUtil;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Handles a finished download: it deletes the notification channel keyed by the song id, then,
 * when the download completed, shows a success toast.
 */
public class DownloadSuccessListener implements BaseDownloadTask.FinishListener {

    public final PlayService service;

    public DownloadSuccessListener(PlayService service) {
        this.service = service;
    }

    @Override
    public void over(BaseDownloadTask task) {
        // The task's payload is cast to Song, and anything else throws ClassCastException.
        Song song = (Song) task.getTag();
        String channelId = String.valueOf(song.id);
        final NotificationManager nm =
                (NotificationManager) MusicApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // Notification channels exist only from Android O, so earlier versions skip the
            // delete.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.deleteNotificationChannel(channelId);
            }
        }
        // Only a completed download is a success: a failed or paused one ends here too
        if (task.getStatus() != FileDownloadStatus.completed) {
            return;
        }
        // The toast goes through the service's main handler, so it runs on that handler's thread
        // whatever thread called in.
        service.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(R.string.download_success);
            }
        });
    }
}
