/*
 * Tests the launch path of SplashActivity under different remote config values. Each launchSplash
 * call first seeds the values that FirebaseRemoteConfig.putValuesToFetch hands to the next fetch.
 * It then starts the launcher intent and settles. The tests check which dialog shows, which
 * intents were started and whether the splash finished. The ad tests advance the main looper by
 * timeLoadAd, and one of them swaps in an AppOpenAd whose show fails at once. The first test also
 * reads the bundled database directly, to compare the first Explore tab with the newest rows of
 * category 1.
 */
package com.galromex.inovation_group.music_bolero.views.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galromex.inovation_group.music_bolero.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AppPrefs;
import app.music.explore.ExploreFragment;
import app.music.explore.songlist.SongListFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import start.Start;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The Robolectric application, used here for started intents, the package name, strings and
     * the database path.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the launcher, the splash (on the defaults) opens MainActivity on the Explore tab. */
    @Test
    public void launcherEndsOnExploreTabWithFirstTabSongs() throws Exception {
        MainActivity main = (MainActivity) Start.launch();

        assertTrue(main.exploreFragment instanceof ExploreFragment);
        assertTrue(main.exploreFragment.isVisible());
        assertTrue(main.binding.bottomBar.getChildAt(0).isSelected());
        ExploreFragment explore = (ExploreFragment) main.exploreFragment;
        // Position 0 of the view pager is the first tab.
        assertEquals(0, explore.binding.viewPager.getCurrentItem());
        // The first tab (id 1 in the defaults) lists the newest songs of category 1 first.
        SongListFragment first = (SongListFragment) explore.tabs.get(0).getFragment();
        List<String> titles = Start.visibleTitles(first.binding.listSong);
        assertFalse(titles.isEmpty());
        // Equal lists of the same length mean the tab shows category 1 sorted by id descending,
        // with no row skipped or added.
        assertEquals(newestTitles(1, titles.size()), titles);
        // Below amountAdSplash (2) the splash goes straight on and counts the launch.
        assertEquals(1, AppPrefs.getSplashShowCount());
    }

    /** errorSystem: a dialog that back can't close; dismissing it ends the app there. */
    @Test
    public void errorSystemDialogFinishesSplash() throws Exception {
        // With errorSystem set to true, the splash shows the error dialog instead of going on.
        SplashActivity splash = launchSplash(Map.of("errorSystem", "true"));
        AlertDialog dialog = shownDialog(R.string.content_error_sys_notification);

        // onBackPressed on the dialog stands for the back key; the dialog must stay showing.
        dialog.onBackPressed();
        Start.settle();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Nothing was started, so the splash ends without opening main.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** versionCode above 39: the update dialog's button opens the store listing, then main. */
    @Test
    public void updateDialogOpensStoreListing() throws Exception {
        launchSplash(Map.of("versionCode", "40", "forceUpdate", "true"));
        AlertDialog dialog = shownDialog(R.string.content_update_notification);

        // forceUpdate: back does not close it.
        dialog.onBackPressed();
        Start.settle();
        assertTrue(dialog.isShowing());
        // One click leads to two starts: the store listing, and then main once the dismissed
        // dialog lets the splash continue.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();

        // The dismissed dialog then lets the splash go on (the latest start comes first).
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Popped second, so started earlier: the store intent.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market scheme with the app's own package id opens its store page.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    /** Count at amountAdSplash: the splash waits timeLoadAd for an ad, gets none, and goes on. */
    @Test
    public void noAdGoesToMainAfterTimeLoadAd() throws Exception {
        // amountAdSplash 0 puts the launch count at the limit at once, so the splash waits up to
        // timeLoadAd, 1500 ms, for an ad.
        SplashActivity splash = launchSplash(Map.of("amountAdSplash", "0", "timeLoadAd", "1500"));
        // Right after launch nothing has been started and the splash is still waiting.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advancing exactly timeLoadAd is enough for the splash to give up and move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The launch is still counted once, as on the default path.
        assertEquals(1, AppPrefs.getSplashShowCount());
    }

    /** An ad that fails to show is dropped, and the splash goes on to main. */
    @Test
    public void adThatFailsToShowGoesToMain() throws Exception {
        SplashActivity splash = launchSplash(Map.of("amountAdSplash", "0", "timeLoadAd", "1500"));
        // The loader's ad is replaced before the wait ends, so there is an ad to show once the
        // 1500 ms pass.
        splash.adLoader.appOpenAd = new AppOpenAd() {
            // Keeps the callback the splash registers, so show can report back through it.
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // Reports a failure at once instead of displaying anything.
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown.", "test"));
            }
        };

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After the failure callback the loader no longer holds the ad.
        assertNull(splash.adLoader.appOpenAd);
    }

    private SplashActivity launchSplash(Map<String, String> fetched) throws Exception {
        // This must come before the splash starts, so that its fetch returns these values.
        FirebaseRemoteConfig.putValuesToFetch(fetched);
        Start.host();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent resolves to the splash, the app's launch activity.
        SplashActivity splash = (SplashActivity) Start.start(launcher);
        Start.settle();
        return splash;
    }

    private AlertDialog shownDialog(int messageRes) {
        // The newest dialog is taken, so each test expects its own dialog to be on top.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The text is compared with the resource string, so the check follows the app's strings.
        assertEquals(app.getString(messageRes), message.getText().toString());
        return dialog;
    }

    private List<String> newestTitles(int catId, int count) {
        List<String> titles = new ArrayList<>();
        // Opens the app's database file read-only, at the path getDatabasePath gives for that
        // name.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dbNhacBolero.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT title FROM DSNhac WHERE catId = ? ORDER BY id DESC LIMIT ?",
                     new String[]{String.valueOf(catId), String.valueOf(count)})) {
            // Rows come newest first, at most count of them, and fewer if the category holds fewer
            // songs.
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        return titles;
    }
}
