package app.ads.session;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

/**
 * FileDownloader's notification listener whose items are DownloadNotificationItems, kept in the
 * given helper (PlayService's notificationHelper). PlayService holds the running download's one as
 * downloadNotificationListener.
 */
public abstract class BaseDownloadNotificationListener extends FileDownloadNotificationListener {

    public BaseDownloadNotificationListener(FileDownloadNotificationHelper<DownloadNotificationItem> helper) {
        super(helper);
    }

    @Override
    protected abstract DownloadNotificationItem create(BaseDownloadTask task);
}
