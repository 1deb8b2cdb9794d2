package ui.infosong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import start.Start;

/**
 * Downloading a song from the song sheet (code 21) and listing it in Downloaded songs. The song's
 * file is served by an HTTP server on this machine, which the download_base_url setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadObserverTest.DownloadBaseUrl.class)
public class DownloadObserverTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final byte[] MP3 = new byte[8192];
    static String baseUrl;

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private Application app;
    private ServiceController<? extends FileDownloadService> downloader;
    private ShadowActivity.PermissionsRequest lastAsked;
    private volatile int failWith;

    /** The setting as a run on this machine would have it: download_base_url names the server. */
    @Implements(Resources.class)
    public static class DownloadBaseUrl extends ShadowResources {
        @RealObject Resources real;

        @Implementation
        protected CharSequence getText(int id) {
            if (id == R.string.download_base_url) {
                return baseUrl;
            }
            return reflector(ResourcesReflector.class, real).getText(id);
        }

        @ForType(Resources.class)
        interface ResourcesReflector {
            @Direct
            CharSequence getText(int id);
        }
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < MP3.length; i++) {
            MP3[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI().getPath());
            }
            if (failWith != 0) {
                exchange.sendResponseHeaders(failWith, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, MP3.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(MP3);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/music/";
        app = RuntimeEnvironment.getApplication(); org.robolectric.shadows.ShadowLog.stream = System.out; com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        // The host's part: the install-time permissions, and FileDownloader's service for bindService
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), downloader.get().onBind(bind));
        // One JVM stands for both processes: the service has taken the process-wide message flow,
        // whose receiver in the app's process is FileDownloader's gate to the tasks
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() throws Exception {
        Object st = com.liulishuo.filedownloader.FileDownloadMessageStation.getImpl();
        java.lang.reflect.Field f1 = st.getClass().getDeclaredField("disposingList"); f1.setAccessible(true);
        java.lang.reflect.Field f2 = st.getClass().getDeclaredField("waitingQueue"); f2.setAccessible(true);
        System.out.println("DBG station disposing " + f1.get(st) + " waiting " + f2.get(st) + " looper " + shadowOf(android.os.Looper.getMainLooper()).isIdle());
        // FileDownloader's connection is static: the next test binds its own service
        FileDownloader.getImpl().unBindService();
        downloader.destroy();
        server.stop(0);
    }

    @Test
    public void downloadsTheSongAndListsItInDownloadedSongs() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        Activity main = Start.launch();
        Song song = tapDownload(main);
        awaitDownloaded(song);
        assertTrue(requests.contains("/music/" + song.link));

        // A second download of the song only says it is there
        int served = requests.size();
        tapDownload(main);
        assertEquals(app.getString(R.string.already_download), ShadowToast.getTextOfLatestToast());
        assertEquals(served, requests.size());

        PlayListActivity.start(main, "MUSIC_IN_LOCAL");
        Activity downloaded = Start.follow(main);
        assertTrue(downloaded instanceof PlayListActivity);
        assertTrue(Start.visibleTitles(downloaded).toString(), Start.visibleTitles(downloaded).contains(song.title));
    }

    @Test
    public void asksForThePermissionAndWritesNothingWhenRefused() throws Exception {
        Activity main = Start.launch();
        tapDownload(main);
        answer(main, PackageManager.PERMISSION_DENIED);
        assertNull("the sheet closes", findSheet(((FragmentActivity) main).getSupportFragmentManager()));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.add_download)));
        assertTrue(requests.isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).exists());

        // Granted at the prompt, the download goes on
        Song song = tapDownload(main);
        shadowOf(app).grantPermissions(WRITE);
        answer(main, PackageManager.PERMISSION_GRANTED);
        awaitDownloaded(song);
    }

    @Test
    public void failedDownloadIsNotToastedAsSuccess() throws Exception {
        failWith = 404;
        shadowOf(app).grantPermissions(WRITE);
        Activity main = Start.launch();
        Song song = tapDownload(main);
        // The song's notification channel stays until FileDownloader is over with the download
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        String channel = String.valueOf(song.id);
        for (int i = 0; i < 100 && notifications.getNotificationChannel(channel) != null; i++) {
            Start.settle();
        }
        Start.settle();
        assertNull(notifications.getNotificationChannel(channel));
        assertFalse(requests.isEmpty());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.add_download)));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.download_success)));
        assertFalse(songFile(song).exists());
    }

    /** The user's answer to the storage permission prompt the app has just shown. */
    private void answer(Activity main, int result) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE}, asked.requestedPermissions);
        assertNotSame("asked again", lastAsked, asked);
        lastAsked = asked;
        // As the system hands the prompt's answer back to the activity
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                Activity.RESULT_OK, answer);
        Start.settle();
    }

    /** Waits for FileDownloader's threads: add_download, then download_success, and the song's file. */
    private void awaitDownloaded(Song song) throws Exception {
        assertTrue(ShadowToast.showedToast(app.getString(R.string.add_download)));
        String success = app.getString(R.string.download_success);
        for (int i = 0; i < 100 && !ShadowToast.showedToast(success); i++) {
            Start.settle();
        }
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(MP3, Files.readAllBytes(songFile(song).toPath()));
    }

    /** Where the song's download goes: <external storage>/<app_name>/<title>_-<id>.mp3 */
    private File songFile(Song song) {
        return new File(Environment.getExternalStorageDirectory(),
                app.getString(R.string.app_name) + "/" + song.title + "_-" + song.id + ".mp3");
    }

    /** Opens the first song's sheet from its menu button and taps download; returns the song. */
    private Song tapDownload(Activity main) throws Exception {
        RecyclerView list = findList(main.getWindow().getDecorView());
        View menu = null;
        for (int i = 0; menu == null && i < list.getChildCount(); i++) {
            menu = list.getChildAt(i).findViewById(R.id.btn_menu);
        }
        menu.performClick();
        Start.settle();
        InfoSongSheet sheet = findSheet(((FragmentActivity) main).getSupportFragmentManager());
        assertNotNull("song sheet", sheet);
        View download = findText(sheet.getDialog().getWindow().getDecorView(), app.getString(R.string.info_song_download));
        assertNotNull("download row", download);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        Start.settle();
        return sheet.song;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static InfoSongSheet findSheet(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof InfoSongSheet) {
                return (InfoSongSheet) fragment;
            }
            InfoSongSheet found = findSheet(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
