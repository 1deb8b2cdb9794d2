/*
 * Drives the sleep timer dialog of a launched MainActivity under Robolectric and checks three
 * things together: the MusicApp.sleepTimerOn flag, the "TIMER" preference and the remaining-time
 * text. launch resets the flag, takes the service from Start.host(), starts the app's launcher
 * activity and taps bottom-bar entry 3 before every test; openDialog then opens the dialog from
 * the PersonalFragment. Time moves only through advance, which idles the main looper, so
 * countdowns step one second at a time. nextStop drains the application's recorded started
 * services to find ACTION_STOP, and one test hands that intent to the service itself.
 */
package ui.alarm.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.music.explore.ExploreFragment;
import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import app.ui.personal.PersonalFragment;
import start.Start;

/** The sleep timer dialog of the Personal tab: choosing, showing, restoring, stopping. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerDialogTest {

    private Application app;
    /**
     * The service from Start.host(); Robolectric only records started intents, so runningOut
     * delivers the stop intent to this instance by calling onStartCommand.
     */
    private PlayService service;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // The flag is a static that outlives the test's app, as a new process would not.
        MusicApp.sleepTimerOn.set(false);
        app = RuntimeEnvironment.getApplication();
        service = Start.host();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's own launch intent is started and followed to the activity it opens; the
        // cast requires that activity to be MainActivity.
        main = (MainActivity) Start.follow(Start.start(launcher));
        // Entry 3 of the bottom bar shows the tab whose sleep timer entry openDialog taps;
        // settling lets the switch finish before any test runs.
        main.binding.bottomBar.getChildAt(3).performClick();
        Start.settle();
    }

    @Test
    public void fifteenMinutesCountsDownRestoresOnReopenAndSwitchTurnsItOff() throws Exception {
        SleepTimerDialog dialog = openDialog();
        // Picking 15 turns the timer on at once, stores 15 under TIMER and shows 15:00'; each
        // second of looper time then takes one second off the text: 15:00' to 14:59' to 14:58'.
        dialog.binding.radio15.performClick();
        Start.settle();
        assertTrue(MusicApp.sleepTimerOn.get());
        assertEquals(15, dialog.preferences.mPref.getInt("TIMER", 0));
        assertEquals("15:00'", dialog.binding.remainingTime.getText().toString());
        advance(Duration.ofSeconds(1));
        assertEquals("14:59'", dialog.binding.remainingTime.getText().toString());
        advance(Duration.ofSeconds(1));
        assertEquals("14:58'", dialog.binding.remainingTime.getText().toString());

        // Cancel closes the dialog but leaves the countdown running: the reopened dialog has 15
        // checked and, one second later, shows 14:57', going on from 14:58'.
        dialog.binding.cancelView.performClick();
        Start.settle();
        assertFalse(dialog.isAdded());
        dialog = openDialog();
        assertTrue(dialog.binding.radio15.isChecked());
        advance(Duration.ofSeconds(1));
        assertEquals("14:57'", dialog.binding.remainingTime.getText().toString());

        // The switch opens off; a tap turns it on (keeping 15 minutes), the next tap turns it off.
        tap(dialog.binding.countDownSwitch);
        tap(dialog.binding.countDownSwitch);
        assertFalse(dialog.binding.countDownSwitch.isChecked());
        assertFalse(MusicApp.sleepTimerOn.get());
        // Stopped: the countdown shows no further second.
        String shown = dialog.binding.remainingTime.getText().toString();
        advance(Duration.ofSeconds(5));
        assertEquals(shown, dialog.binding.remainingTime.getText().toString());
        // After switching off, a fresh open has no radio checked, so the choice was cleared as
        // well as the countdown.
        dialog.dismiss();
        Start.settle();
        assertFalse(openDialog().binding.radio15.isChecked());
    }

    @Test
    public void runningOutStopsThePlayingSongAndTakesTheNotification() throws Exception {
        // The songs are those of the Explore tab's first list; playing the first one must post
        // exactly one notification, which the stop later removes.
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        List<Song> songs = ((SongListFragment) ((ExploreFragment) main.exploreFragment).tabs.get(0).getFragment()).songs;
        player.setPlaylist(songs);
        player.playSong(songs.get(0));
        Start.settle();
        assertTrue(player.mediaPlayer.isPlaying());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        openDialog().binding.radio15.performClick();
        Start.settle();
        // After 14 of the 15 minutes the timer is still on and no stop has been started; the last
        // minute clears the flag and starts PlayService with ACTION_STOP.
        advance(Duration.ofMinutes(14));
        assertTrue(MusicApp.sleepTimerOn.get());
        assertNull(nextStop());
        advance(Duration.ofMinutes(1));
        assertFalse(MusicApp.sleepTimerOn.get());
        Intent stop = nextStop();
        assertNotNull(stop);
        assertEquals(PlayService.class.getName(), stop.getComponent().getClassName());

        // The host delivers the started intent to the running service.
        service.onStartCommand(stop, 0, 1);
        Start.settle();
        // One stop intent halts the media player, clears the player's playing state, stops the
        // foreground state and takes the notification count from 1 to 0.
        assertFalse(player.mediaPlayer.isPlaying());
        assertFalse(player.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void confirmStartsTheTypedMinutesAndNothingWhenTheFieldIsEmpty() throws Exception {
        SleepTimerDialog dialog = openDialog();
        // Confirm with an empty field closes the dialog but starts nothing: the flag stays off,
        // TIMER stays 0 and a minute later no stop has been started.
        dialog.binding.confirmView.performClick();
        Start.settle();
        assertFalse(dialog.isAdded());
        assertFalse(MusicApp.sleepTimerOn.get());
        assertEquals(0, dialog.preferences.mPref.getInt("TIMER", 0));
        advance(Duration.ofMinutes(1));
        assertNull(nextStop());

        dialog = openDialog();
        // A typed 2 counts as 2 minutes: after 119 seconds there is no stop yet, and the 120th
        // second starts it.
        dialog.binding.inputTimerEditText.setText("2");
        dialog.binding.confirmView.performClick();
        Start.settle();
        assertFalse(dialog.isAdded());
        assertTrue(MusicApp.sleepTimerOn.get());
        assertEquals(2, dialog.preferences.mPref.getInt("TIMER", 0));
        advance(Duration.ofSeconds(119));
        assertNull(nextStop());
        advance(Duration.ofSeconds(1));
        assertNotNull(nextStop());
    }

    /** Taps the Personal tab's sleep timer entry (click code 25) and returns the dialog shown. */
    private SleepTimerDialog openDialog() throws Exception {
        ((PersonalFragment) main.personalFragment).binding.sleepTimer.performClick();
        Start.settle();
        SleepTimerDialog dialog =
                (SleepTimerDialog) main.getSupportFragmentManager().findFragmentByTag("Sleep Timer");
        // Fails at once if the dialog found under the tag "Sleep Timer" is not showing; a missing
        // fragment fails here as a NullPointerException.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    /** A finger's tap: the view is pressed while its click runs. */
    private static void tap(View view) throws Exception {
        // The pressed state lasts only while the click runs and is cleared before settling, so
        // work that runs afterward sees the view unpressed.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        Start.settle();
    }

    /** The next ACTION_STOP the app started; binding the service is recorded there too. */
    private Intent nextStop() {
        // Each getNextStartedService call removes one recorded intent, so the intents skipped here
        // are consumed; a stop that has been returned is never returned again.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("example.music.ACTION_STOP".equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    /**
     * idleFor runs every main-looper task that falls due within the duration, in order of due
     * time, and moves the looper clock forward; this is how the countdown and timer advance in
     * these tests.
     */
    private static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
