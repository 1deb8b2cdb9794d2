package ui.infosong;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;

import i.d.a.b0;
import i.d.a.c;
import i.d.a.d;
import i.d.a.h_2;
import i.d.a.i_2;
import i.d.a.l_2;
import i.d.a.q;
import app.notification.DownloadSuccessListener;
import app.player.base.BaseActivity;
import app.ads.SongFileUtils;
import app.ads.ToastUtil;
import app.music.player.core.util.notification.DownloadNotificationListener;

import java.util.ArrayList;
import java.util.List;

import k.a.e0.f;

public final class DownloadObserver implements f {
    public final InfoSongSheet sheet;

    public DownloadObserver(InfoSongSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void b(Object o) {
        Boolean isApproved = (Boolean) o;
        if (isApproved) {
            BaseActivity activity = (BaseActivity) sheet.C();
            Song song = sheet.song;
            if (activity.playService != null) {
                String localPath = SongFileUtils.getLocalPath(song, activity);
                if (!localPath.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.already_download), Toast.LENGTH_SHORT).show();
                } else {
                    PlayService service = activity.playService;
                    if (!song.link.isEmpty()) {
                        DownloadNotificationListener notificationListener = service.downloadListener
                                = new DownloadNotificationListener(String.valueOf(song.id), service.notificationHelper);
                        service.queueSet = new l_2(notificationListener);
                        String channelId = String.valueOf(song.id);
                        NotificationManager notificationManager = (NotificationManager) MusicApp.instance.getSystemService("notification");
                        if (notificationManager != null && Build.VERSION.SDK_INT >= 26) {
                            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Filedownloader", 2));
                        }
                        l_2 queueSet = service.queueSet;
                        i.d.a.a[] tasks = new i.d.a.a[1];
                        // reads the downloader's static state; the value itself is not used
                        Object downloaderState = q.c_3;
                        q downloader = q.a.a;
                        String url = "http://media.example/music/m4a/0/box/" + song.link;
                        c task = new c(url);
                        task.j = song;
                        task.n = 200;
                        ((d) task.a_4).g.a(200);
                        task.u(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                + service.getString(R.string.app_name) + "/" + SongFileUtils.getFileName(song) + ".mp3", false);
                        tasks[0] = task;
                        queueSet.c = tasks;
                        DownloadSuccessListener successListener = new DownloadSuccessListener(service);
                        if (queueSet.b == null) {
                            queueSet.b = new ArrayList<>();
                        }
                        queueSet.b.add(successListener);
                        for (i.d.a.a baseTask : queueSet.c) {
                            i_2 queueListener = queueSet.a;
                            c downloadTask = (c) baseTask;
                            downloadTask.i_3 = queueListener;
                            List<i.d.a.a.a_2> finishListeners = queueSet.b;
                            if (finishListeners != null) {
                                for (i.d.a.a.a_2 finishListener : finishListeners) {
                                    downloadTask.n(finishListener);
                                }
                            }
                            downloadTask.o();
                            h_2.b.a.b(downloadTask);
                        }
                        Object starterState = q.c_3;
                        q starter = q.a.a;
                        i_2 listener = queueSet.a;
                        if (listener == null) {
                            i.d.a.n0.d.e(starter,
                                    "Tasks with the listener can't start, because the listener provided is null: [null, %B]",
                                    Boolean.FALSE);
                        } else {
                            b0 line = (b0) starter.c();
                            int hashCode = listener.hashCode();
                            List<i.d.a.a.b> runningTasks = h_2.b.a.c(hashCode, listener);
                            if (!line.a(hashCode, runningTasks, listener, false)) {
                                for (i.d.a.a.b runningTask : runningTasks) {
                                    runningTask.i();
                                }
                            }
                        }
                    }
                    ToastUtil.showToast(R.string.add_download);
                }
            }
        }
    }
}
