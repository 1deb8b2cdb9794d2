/*
 * Handles the storage-permission answer from InfoSongSheet and, when granted, downloads the
 * sheet's song through the activity's bound PlayService. The service holds the download state:
 * each download replaces its notification listener and queue set with new ones. The task gets a
 * notification channel keyed by the song id, a URL made of the configured base plus the song link,
 * and a file path under external storage, and is started with a finish listener that reports to
 * the service.
 */
package ui.infosong;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import app.notification.DownloadSuccessListener;
import app.player.base.BaseActivity;
import app.ads.SongFileUtils;
import app.ads.ToastUtil;
import app.ads.session.BaseDownloadNotificationListener;
import app.music.player.core.util.notification.DownloadNotificationListener;

import io.reactivex.functions.Consumer;

public final class DownloadObserver implements Consumer<Boolean> {
    public final InfoSongSheet sheet;

    public DownloadObserver(InfoSongSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Boolean isApproved) {
        // A denial does nothing here; the sheet is dismissed by the doFinally in its permission
        // pipeline either way.
        if (isApproved) {
            BaseActivity activity = (BaseActivity) sheet.getActivity();
            Song song = sheet.song;
            // Without a bound play service there is nowhere to keep the queue, so the request is
            // dropped without any message.
            if (activity.playService != null) {
                String localPath = SongFileUtils.getLocalPath(song, activity);
                // A non-empty local path means the file is already on disk, so only a toast is
                // shown.
                if (!localPath.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.already_download), Toast.LENGTH_SHORT).show();
                } else {
                    PlayService service = activity.playService;
                    // An empty link leaves nothing to append to the base URL, so no download
                    // starts and no toast appears.
                    if (!song.link.isEmpty()) {
                        BaseDownloadNotificationListener notificationListener = service.downloadNotificationListener
                                = new DownloadNotificationListener(String.valueOf(song.id), service.notificationHelper);
                        service.downloadQueueSet = new FileDownloadQueueSet(notificationListener);
                        String channelId = String.valueOf(song.id);
                        NotificationManager notificationManager = (NotificationManager) MusicApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels exist only from API 26; older versions skip this
                        // step.
                        if (notificationManager != null && Build.VERSION.SDK_INT >= 26) {
                            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Filedownloader", NotificationManager.IMPORTANCE_LOW));
                        }
                        FileDownloadQueueSet queueSet = service.downloadQueueSet;
                        // The base URL is the download_base_url setting
                        String url = activity.getString(R.string.download_base_url) + song.link;
                        // Progress is reported at most 200 times and the speed is recomputed no
                        // more often than every 200 ms.
                        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                                .setTag(song)
                                .setCallbackProgressTimes(200)
                                .setMinIntervalUpdateSpeed(200);
                        // For an app name of Music and a file name of Song A the path is the
                        // external storage root followed by /Music/Song A.mp3; false marks the
                        // path as a file, not a directory.
                        task.setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                + service.getString(R.string.app_name) + "/" + SongFileUtils.getFileName(song) + ".mp3", false);
                        queueSet.downloadTogether(task);
                        DownloadSuccessListener successListener = new DownloadSuccessListener(service);
                        queueSet.addTaskFinishListener(successListener);
                        queueSet.start();
                        // This toast only confirms that the task was queued; completion goes to
                        // the finish listener.
                        ToastUtil.showToast(R.string.add_download);
                    }
                }
            }
        }
    }
}
