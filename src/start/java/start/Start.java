package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.service.PlayService;

import app.notification.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on Robolectric, which is its Android host here: launches the manifest's launcher
 * activity with MusicApp as the application, lets the splash finish, and prints the activity then
 * shown and the titles its visible list holds. It does only the host's part: it hands PlayService's
 * binder to bindService and gives MediaPlayer every data source. Run: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.println("Shown: " + shown.getClass().getName());
        for (String title : visibleTitles(shown)) {
            System.out.println("  " + title);
        }
    }

    /** The host's part: PlayService for bindService, a playable MediaPlayer data source, an idle player. */
    public static PlayService host() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        // Each test is a new process for the app, but the player singleton outlives a test: it
        // starts idle (state 0) and without the listeners of an earlier test's screens.
        MusicPlayer.PlayerHolder.instance.state = 0;
        MusicPlayer.PlayerHolder.instance.listeners.clear();
        PlayService service = Robolectric.setupService(PlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayService.class), service.onBind(new Intent(app, PlayService.class)));
        return service;
    }

    /** Starts the launcher activity and follows the activities it starts until the app settles. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        host();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launcher));
    }

    /** Creates, starts and shows the activity that an intent names. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper and lets background work finish, moving on to each activity that the
     * current one starts, until the current one shows a list or five seconds of app time pass.
     */
    public static Activity follow(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < 50; step++) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else if (step > 0 && !activity.isFinishing() && !visibleTitles(activity).isEmpty()) {
                break;
            }
        }
        return activity;
    }

    /** Lets background threads post their results, then runs the main looper 100 ms on. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first text of each row of every shown list in the activity. */
    public static List<String> visibleTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    /** The first text of each row of every shown list under a view (one fragment's, say). */
    public static List<String> visibleTitles(View view) {
        List<String> titles = new ArrayList<>();
        collect(view, titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                String text = firstText(list.getChildAt(i));
                if (text != null) {
                    titles.add(text);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), titles);
            }
        }
    }

    private static String firstText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
