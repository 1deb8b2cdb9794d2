/*
 * Checks the full player fragment and the mini player of the main screen once the first song of
 * the Explore tab plays. The @Before step launches main, takes the first SongListFragment tab,
 * remembers its first song and taps that row, which leaves a PlayFragment in R.id.root. The tests
 * then drive the players with clicks, a direct back call and a raw touch, settling after each
 * step. They compare the views with the shared MusicPlayer instance.
 */
package app.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import app.music.explore.ExploreFragment;
import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import start.Start;

/** The full player and the mini player of the main screen, once a song of the Explore tab plays. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * The player that PlayerHolder holds; its state is read directly to confirm what the buttons
     * show.
     */
    private final MusicPlayer player = MusicPlayer.PlayerHolder.instance;
    private MainActivity main;
    private Song song;

    @Before
    public void playFirstSong() throws Exception {
        main = (MainActivity) Start.launch();
        // The first tab of ExploreFragment holds the song list; its adapter position 0 is the song
        // that will play.
        SongListFragment tab = (SongListFragment) ((ExploreFragment) main.exploreFragment).tabs.get(0).getFragment();
        song = tab.songs.get(0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // step needs row 0 on screen right after launch.
        tap(tab.binding.listSong.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void backHidesTheFullPlayerAndTheMiniPlayerOpensItAgain() throws Exception {
        // The full player lives in R.id.root, apart from the tab container.
        PlayFragment full = (PlayFragment) main.getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue(full.isVisible());

        pressBack();
        assertTrue(full.isHidden());
        // The first back press only hides the player; the activity must keep running.
        assertFalse(main.isFinishing());
        assertEquals(song.title, main.playBar.binding.titleText.getText().toString());
        // A selected play button marks the playing state, and the mini player must agree with the
        // full player.
        assertTrue(main.playBar.binding.playButton.isSelected());

        // A tap on the bar's title reaches the container around it, which sends code 0.
        touch(main.playBar.binding.titleText);
        // A real touch sent through the root, rather than performClick on the title, is what
        // reaches the container, and it must show the full player again.
        assertTrue(full.isVisible());
        assertEquals(song.title, full.binding.titleText.getText().toString());
    }

    @Test
    public void fullPlayerShowsTheTimePausesResumesAndSeeks() throws Exception {
        PlayFragment full = (PlayFragment) main.getSupportFragmentManager().findFragmentById(R.id.root);
        // The total time label shows the song's playTime string exactly as stored.
        assertEquals(song.playTime, full.binding.totalTimeText.getText().toString());
        assertTrue(full.binding.playButton.isSelected());

        // The button toggles: the first tap pauses and clears the selection on both players, and
        // the second tap resumes.
        tap(full.binding.playButton);
        assertTrue(player.isPaused());
        assertFalse(full.binding.playButton.isSelected());
        assertFalse(main.playBar.binding.playButton.isSelected());
        tap(full.binding.playButton);
        assertTrue(player.isPlaying());
        assertTrue(full.binding.playButton.isSelected());

        // The user drags the seek bar to one minute and lets go.
        full.onStartTrackingTouch(full.binding.seekBar);
        // Progress is compared with getCurrentPosition below, so 60_000 is one minute in
        // milliseconds.
        full.binding.seekBar.setProgress(60_000);
        full.onStopTrackingTouch(full.binding.seekBar);
        Start.settle();
        // After the seek the media player must be STARTED again; the >= checks allow for playback
        // that advanced while settling.
        assertEquals(State.STARTED, shadowOf(player.mediaPlayer).getState());
        assertTrue(player.mediaPlayer.getCurrentPosition() >= 60_000);
        assertTrue(full.binding.seekBar.getProgress() >= 60_000);
    }

    private void pressBack() throws InterruptedException {
        // What the system calls on a back press (the app targets API 33 without the back callback).
        main.onBackPressed();
        Start.settle();
    }

    private static void tap(View view) throws InterruptedException {
        // performClick returns false when the view has no click listener, so a tap on a view with
        // no handler fails here.
        assertTrue(view.performClick());
        Start.settle();
    }

    /** A finger down and up on the middle of the view, dispatched from the window's root. */
    private static void touch(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: its location plus half its width and half
        // its height.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the down time and the up follows 50 ms later, a quick tap at one
        // point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
    }
}
