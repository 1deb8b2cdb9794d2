/*
 * Playback tests that each begin with a fresh launch, which also captures the Explore tab's first
 * song list. Rows are tapped through their view holders, and every wait goes through Start.settle
 * so io threads and the main looper both advance. The playing() helper is the common check: the
 * player reports playing and the shadow MediaPlayer is STARTED, so the title it returns is one
 * actually being played. The player is a process-wide singleton, reset by Start.host on each
 * launch.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;
import android.view.View;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.music.explore.ExploreFragment;
import app.music.explore.songlist.SongListFragment;
import app.ui.play.PlayFragment;
import start.Start;

/** Playing the songs of the Explore tab: the player, the full player, the notification, the history. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    /**
     * This is the same instance in every test; Start.host clears its state and listeners before
     * each launch.
     */
    private final MusicPlayer player = MusicPlayer.PlayerHolder.instance;
    private MainActivity main;
    /**
     * This is the tab's live list, not a copy, so it can grow as pages load.
     */
    private List<Song> songs;

    @Before
    public void launch() throws Exception {
        main = (MainActivity) Start.launch();
        songs = ((SongListFragment) ((ExploreFragment) main.exploreFragment).tabs.get(0).getFragment()).songs;
    }

    @Test
    public void playingASongFromTheListPlaysShowsAndRecordsIt() throws Exception {
        // A copy taken before the tap, to check that the player received the list as it was shown.
        List<Song> shown = new ArrayList<>(songs);
        tapRow(1);
        assertEquals(songs.get(1).title, playing());
        assertEquals(shown, player.songs);

        // After the tap, the full player is the fragment attached at R.id.root.
        PlayFragment full = fullPlayer();
        assertTrue(full.isVisible());
        assertEquals(songs.get(1).title, full.binding.titleText.getText().toString());
        // Robolectric's framework session keeps nothing; the compat session holds what it publishes.
        MediaMetadataCompat metadata = ReflectionHelpers.getField(ReflectionHelpers.getField(
                MediaSessionController.SessionHolder.instance.mediaSession, "mImpl"), "mMetadata");
        // The media session and the notification both publish the current title.
        assertEquals(songs.get(1).title, metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals(songs.get(1).title, notification().extras.getString(Notification.EXTRA_TITLE));

        // Song 0 is played after song 1, so the recent list checked below shows song 0 first, the
        // latest first.
        tapRow(0);
        waitForFades();
        // Start.follow runs the looper until the opened activity shows list rows.
        PlayListActivity.start(main, "MUSIC_AS_PLAY");
        Activity recent = Start.follow(main);
        assertTrue(recent instanceof PlayListActivity);
        assertEquals(Arrays.asList(songs.get(0).title, songs.get(1).title), Start.visibleTitles(recent));
    }

    @Test
    public void nextAndPreviousFollowTheRepeatMode() throws Exception {
        tapRow(0);
        PlayFragment full = fullPlayer();
        // A copy, so later assertions compare against the list as it was when playback began.
        List<Song> list = new ArrayList<>(player.songs);

        // LOOP (the default): previous wraps from the first song to the last, next back again.
        tap(full.binding.prevButton);
        // In LOOP, previous from index 0 goes to the last index, for example from 0 to 14 in a
        // list of 15.
        assertEquals(list.get(list.size() - 1).title, playing());
        assertEquals(list.get(list.size() - 1).title, full.binding.titleText.getText().toString());
        tap(full.binding.nextButton);
        assertEquals(list.get(0).title, playing());

        // SHUFFLE: next and previous pick songs of the list.
        tap(full.binding.repeatButton);
        // One press moves the button's drawable level from 0 to 1.
        assertEquals(1, full.binding.repeatButton.getDrawable().getLevel());
        for (int i = 0; i < 10; i++) {
            // Shuffle picks are random, so only membership in the list and actual playback can be
            // checked.
            tap(i % 2 == 0 ? full.binding.nextButton : full.binding.prevButton);
            assertTrue(list.contains(player.getCurrentSong()));
            playing();
        }

        // SINGLE: next, previous and the end of the song play it again.
        tap(full.binding.repeatButton);
        Song song = player.getCurrentSong();
        tap(full.binding.nextButton);
        assertEquals(song.title, playing());
        tap(full.binding.prevButton);
        assertEquals(song.title, playing());
        // Playing to the end of the song also replays it in SINGLE.
        finishSong();
        assertEquals(song.title, playing());

        // Back to LOOP: the end of the song moves on to the next one.
        tap(full.binding.repeatButton);
        // A third press wraps the mode cycle back to level 0.
        assertEquals(0, full.binding.repeatButton.getDrawable().getLevel());
        finishSong();
        // The modulo wraps past the last song: in a list of 15, index 14 is followed by index 0.
        assertEquals(list.get((list.indexOf(song) + 1) % list.size()).title, playing());
    }

    @Test
    public void notificationDrivesThePlayerAndOpensTheFullPlayer() throws Exception {
        tapRow(0);
        // The content intent starts a new MainActivity whose full player is already visible.
        notification().contentIntent.send();
        MainActivity opened = (MainActivity) Start.follow(main);
        assertTrue(opened != main && opened.contentFragment.isVisible());
        assertEquals(songs.get(0).title, ((PlayFragment) opened.contentFragment).binding.titleText.getText().toString());

        // The play/pause button of the notification pauses; its next press resumes at once.
        notification().actions[1].actionIntent.send();
        Start.settle();
        assertTrue(player.isPaused());
        // A broadcast with play_pause resumes the paused song straight away.
        broadcast("play_pause");
        waitForFades();
        assertEquals(songs.get(0).title, playing());

        broadcast("play_pause");
        Start.settle();
        // next, sent while paused, plays the following song.
        broadcast("next");
        waitForFades();
        assertEquals(songs.get(1).title, playing());

        // close returns MediaPlayer to IDLE, clears every player state and removes notification 1.
        broadcast("close");
        waitForFades();
        assertEquals(State.IDLE, shadowOf(player.mediaPlayer).getState());
        assertFalse(player.isPlaying() || player.isPaused() || player.isPreparing());
        assertNull(shadowOf(notificationManager()).getNotification(1));

        // close also works from a paused state, not only while playing.
        tapRow(0);
        broadcast("play_pause");
        Start.settle();
        broadcast("close");
        waitForFades();
        assertEquals(State.IDLE, shadowOf(player.mediaPlayer).getState());
        assertNull(shadowOf(notificationManager()).getNotification(1));
    }

    @Test
    public void headphonesMediaButtonsAndAudioFocusDriveThePlayer() throws Exception {
        tapRow(0);
        // next leaves song 1 playing before the noisy broadcast pauses it.
        tap(fullPlayer().binding.nextButton);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        waitForFades();
        assertTrue(player.isPaused());
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());

        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertEquals(songs.get(1).title, playing());
        mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(songs.get(2).title, playing());

        // A transient focus loss pauses, and regaining focus resumes the same song.
        player.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        waitForFades();
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
        player.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        waitForFades();
        assertEquals(songs.get(2).title, playing());
    }

    @Test
    public void stoppingASongStillPreparingLeavesNoProgressUpdatesOrAudioFocus() throws Exception {
        tapRow(0);
        PlayFragment full = fullPlayer();
        // performClick without settling keeps the next song still preparing when play is pressed.
        full.binding.nextButton.performClick();
        assertTrue(player.isPreparing());
        full.binding.playButton.performClick();
        waitForFades();

        assertFalse(player.isPlaying() || player.isPaused() || player.isPreparing());
        // No progress callback stays queued on the handler after stopping during preparation.
        assertFalse(player.handler.hasCallbacks(player.progressUpdater));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(player.audioFocusListener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void destroyingThePlayServiceReleasesItsPlayerAndSession() throws Exception {
        tapRow(0);
        // Captured before onDestroy, so the END state is checked on the instance that was playing.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        MediaSessionController.SessionHolder.instance.service.onDestroy();

        assertEquals(State.END, shadowOf(mediaPlayer).getState());
        assertFalse(MediaSessionController.SessionHolder.instance.mediaSession.isActive());
    }

    /** A media button press as the system sends it: down, then up, which the receiver acts on. */
    private static void mediaButton(int keyCode) throws InterruptedException {
        // The receiver acts on the up event, so both events are sent in order.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode)));
        }
        waitForFades();
    }

    /** The title of the song the player plays, after checking that MediaPlayer plays it. */
    private String playing() {
        assertTrue(player.isPlaying());
        assertEquals(State.STARTED, shadowOf(player.mediaPlayer).getState());
        return player.getCurrentSong().title;
    }

    private PlayFragment fullPlayer() {
        // The fragment at R.id.root is cast to PlayFragment.
        return (PlayFragment) main.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    private void tapRow(int position) throws InterruptedException {
        SongListFragment tab = (SongListFragment) ((ExploreFragment) main.exploreFragment).tabs.get(0).getFragment();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // visible rows can be tapped.
        tap(tab.binding.listSong.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void tap(View view) throws InterruptedException {
        // performClick returns true only when a click listener ran, so a row without one fails
        // here.
        assertTrue(view.performClick());
        Start.settle();
    }

    /** Lets the song play to its end (Start gives every source 180 s). */
    private static void finishSong() throws InterruptedException {
        // 181 seconds passes the 180 seconds Start.host gives every source.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        Start.settle();
    }

    private static void broadcast(String extra) {
        // The extra names the control; these tests use play_pause, next and close.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("vns.music.action.notification").putExtra("extra", extra));
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The playback notification, once the image loader has called back. */
    private static Notification notification() throws InterruptedException {
        // Up to 150 settles give the image loader about 15 seconds of looper time to call back.
        for (int i = 0; i < 150 && shadowOf(notificationManager()).getNotification(1) == null; i++) {
            Start.settle();
        }
        Notification notification = shadowOf(notificationManager()).getNotification(1);
        assertNotNull(notification);
        return notification;
    }

    /** Runs a second on, past any volume fade (600 ms), and lets background threads finish. */
    private static void waitForFades() throws InterruptedException {
        // Ten settles advance 1 second of looper time. Each settle also sleeps 100 ms of real time
        // for io threads.
        for (int i = 0; i < 10; i++) {
            Start.settle();
        }
    }
}
