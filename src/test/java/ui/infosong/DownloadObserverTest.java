/*
 * Tests downloading a song from the song sheet end to end through FileDownloader, against an
 * HttpServer on this machine. setUp fills MP3 with a byte pattern, starts the server on a free
 * port and puts its URL in baseUrl, which the DownloadBaseUrl shadow returns for
 * download_base_url. It then grants the network permissions, creates FileDownloader's
 * separate-process service, registers that service's binder for bindService, and points the
 * message flow at a gate. Tests tap download with tapDownload, answer the storage prompt with
 * answer, and wait with awaitDownloaded. tearDown settles first, then unbinds, destroys the
 * service and stops the server, in that order.
 */
package ui.infosong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import static test.lists.Screen.row;
import static test.lists.Screen.shown;
import static test.lists.Screen.tap;
import static test.lists.Screen.window;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import start.Start;

/**
 * Downloading a song from the song sheet (code 21) and Downloaded songs. The song's file is served
 * by an HTTP server on this machine, which the download_base_url setting names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadObserverTest.DownloadBaseUrl.class)
public class DownloadObserverTest {
    /**
     * Both are granted together, but answer expects only the first, WRITE_EXTERNAL_STORAGE, to be
     * requested.
     */
    private static final String[] STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * 8192 bytes that setUp fills with (byte) i, so 0..127 then -128..-1 repeated; every
     * successful request is served these bytes, and the written file must match them exactly.
     */
    private static final byte[] MP3 = new byte[8192];
    /**
     * Static because the shadow has no reference to the test instance; it must be set before the
     * app first reads download_base_url.
     */
    static String baseUrl;

    /**
     * Request paths are appended on the server's handler thread and read on the test thread, hence
     * a concurrent list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * 0 serves MP3 with status 200; any other value is sent as the status with no body. It is
     * volatile because the server thread reads it.
     */
    private volatile int failWith;
    private HttpServer server;
    private Application app;
    private ServiceController<? extends FileDownloadService> downloader;
    /**
     * The last prompt answered; answer asserts that each call meets a new request, so the same
     * prompt is never answered twice.
     */
    private ShadowActivity.PermissionsRequest lastAsked;

    /** download_base_url as a run on this machine sets it: the test's server. */
    @Implements(Resources.class)
    public static class DownloadBaseUrl extends ShadowResources {
        @RealObject Resources real;

        @Implementation
        protected CharSequence getText(int id) {
            // Any other id goes to the real getText through the reflector's @Direct call, which
            // skips this shadow and so does not recurse into it.
            return id == R.string.download_base_url ? baseUrl : reflector(Real.class, real).getText(id);
        }

        @ForType(Resources.class)
        interface Real {
            @Direct
            CharSequence getText(int id);
        }
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < MP3.length; i++) {
            MP3[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, read back below to build baseUrl; backlog 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // A length of -1 means the response has no body; on success the declared length is
            // MP3.length, 8192.
            exchange.sendResponseHeaders(failWith != 0 ? failWith : 200, failWith != 0 ? -1 : MP3.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(failWith != 0 ? new byte[0] : MP3);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/music/";
        app = RuntimeEnvironment.getApplication();
        // The host's part: the install-time permissions, and FileDownloader's service for bindService
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create();
        // The service is created directly and the binder from its onBind is registered for this
        // intent's component, so FileDownloader's bindService connects to that instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), downloader.get().onBind(bind));
        // One JVM stands for both processes: the service has taken the process-wide message flow,
        // whose receiver in the app's process is FileDownloader's gate to the tasks
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() throws Exception {
        // FileDownloader's message station is static: it delivers what it has posted before the
        // main looper is reset, and the next test binds its own service
        Start.settle();
        // Unbinding comes before destroy, so FileDownloader lets go of the service before the
        // service is torn down.
        FileDownloader.getImpl().unBindService();
        downloader.destroy();
        server.stop(0);
    }

    @Test
    public void downloadsTheSongAndPlaysItFromDownloadedSongs() throws Exception {
        // The storage permissions are granted before launch, so the tap downloads without a
        // prompt.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = (MainActivity) Start.launch();
        Song song = tapDownload(main);
        awaitDownloaded(song);
        assertTrue(requests.toString(), requests.contains("/music/" + song.link));

        // A second download of the song only says it is there
        int served = requests.size();
        tapDownload(main);
        assertEquals(app.getString(R.string.already_download), ShadowToast.getTextOfLatestToast());
        assertEquals(served, requests.size());

        // Opens the local list of downloaded songs from main; Start.follow returns the activity
        // that start opened.
        PlayListActivity.start(main, "MUSIC_IN_LOCAL");
        Activity downloaded = Start.follow(main);
        tap(row(downloaded.getWindow().getDecorView(), song.title));
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        assertEquals(song.id, player.getCurrentSong().id);
        // The data source is the downloaded file's absolute path, so playback reads the local copy
        // and not the server URL.
        assertEquals(DataSource.toDataSource(songFile(song).getAbsolutePath()), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void asksForThePermissionAndWritesNothingWhenRefused() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        tapDownload(main);
        // A refusal closes the sheet, shows no add_download toast, sends no request and does not
        // even create the app's folder under external storage.
        answer(main, PackageManager.PERMISSION_DENIED);
        assertNull("the sheet closes", shown(main, InfoSongSheet.class));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.add_download)));
        assertTrue(requests.isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).exists());

        // Granted at the prompt, the download goes on
        Song song = tapDownload(main);
        // Granted in the shadow before the answer, so later permission checks agree with the
        // GRANTED result handed back.
        shadowOf(app).grantPermissions(STORAGE);
        answer(main, PackageManager.PERMISSION_GRANTED);
        awaitDownloaded(song);
    }

    @Test
    public void failedDownloadIsNotToastedAsSuccess() throws Exception {
        // 404 makes every request fail with no body.
        failWith = 404;
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = (MainActivity) Start.launch();
        Song song = tapDownload(main);
        // The song's notification channel stays until FileDownloader is over with the download
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // At most 100 settles while the channel named after the song id still exists; the loop
        // ends early once the channel is gone.
        for (int i = 0; i < 100 && notifications.getNotificationChannel(String.valueOf(song.id)) != null; i++) {
            Start.settle();
        }
        Start.settle();
        assertNull(notifications.getNotificationChannel(String.valueOf(song.id)));
        // The request was made and add_download was toasted, but download_success never was, and
        // no file exists at the song's path.
        assertFalse(requests.isEmpty());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.add_download)));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.download_success)));
        assertFalse(songFile(song).exists());
    }

    /** Opens the first song's sheet from its menu button and taps download; returns the song. */
    private Song tapDownload(MainActivity main) throws Exception {
        // findViewById returns the first match in the fragment's tree, which is taken here as the
        // first song's menu button.
        tap(shown(main, SongListFragment.class).getView().findViewById(R.id.btn_menu));
        InfoSongSheet sheet = shown(main, InfoSongSheet.class);
        Song song = sheet.song;
        // tap climbs from the download text to the nearest ancestor with a click listener before
        // clicking.
        tap(window(sheet), app.getString(R.string.info_song_download));
        return song;
    }

    /** The user's answer to the storage prompt, handed back to the activity as the system does. */
    private void answer(Activity main, int result) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotSame("asked again", lastAsked, asked);
        assertArrayEquals(new String[] {STORAGE[0]}, asked.requestedPermissions);
        lastAsked = asked;
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        // A permission result comes through the activity's result dispatch under the framework's
        // requestPermissions who-string, so the activity's permission callback runs with these
        // names and results.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                Activity.RESULT_OK, answer);
        Start.settle();
    }

    /** Waits for FileDownloader's threads: add_download, then download_success, and the song's file. */
    private void awaitDownloaded(Song song) throws Exception {
        // add_download must already be showing when this is called, right after the tap or the
        // answer.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.add_download)));
        String success = app.getString(R.string.download_success);
        // At most 100 settles for the success toast; it must then be the latest toast, and the
        // file must equal the 8192 served bytes.
        for (int i = 0; i < 100 && !ShadowToast.showedToast(success); i++) {
            Start.settle();
        }
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(MP3, Files.readAllBytes(songFile(song).toPath()));
    }

    /** Where a song's download goes: <external storage>/<app_name>/<title>_-<id>.mp3 */
    private File songFile(Song song) {
        // For a song titled T with id 7 this is <external storage>/<app_name>/T_-7.mp3.
        return new File(Environment.getExternalStorageDirectory(),
                app.getString(R.string.app_name) + "/" + song.title + "_-" + song.id + ".mp3");
    }
}
