package app.music.player.core.util.notification;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

import app.ads.session.BaseDownloadNotificationListener;
import app.ads.session.DownloadNotificationItem;

/**
 * FileDownloader's notification listener for a song download: the download's progress is posted
 * in the notification channel channelId, titled with the song (the task's tag).
 */
public class DownloadNotificationListener extends BaseDownloadNotificationListener {

    public final String channelId;

    public DownloadNotificationListener(String channelId, FileDownloadNotificationHelper<DownloadNotificationItem> helper) {
        super(helper);
        this.channelId = channelId;
    }

    @Override
    protected DownloadNotificationItem create(BaseDownloadTask task) {
        Song song = (Song) task.getTag();
        return new DownloadNotificationItem(task.getId(), song.title,
                MusicApp.appContext.getString(R.string.download_progress), channelId);
    }
}
