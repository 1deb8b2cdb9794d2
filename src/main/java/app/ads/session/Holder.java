package app.ads.session;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

/**
 * FileDownloader's notification listener whose items are Sessions, kept in the given helper
 * (PlayService's sessionStore). PlayService holds the running download's one as playerHolder.
 */
public abstract class Holder extends FileDownloadNotificationListener {

    public Holder(FileDownloadNotificationHelper<Session> helper) {
        super(helper);
    }

    @Override
    protected abstract Session create(BaseDownloadTask task);
}
