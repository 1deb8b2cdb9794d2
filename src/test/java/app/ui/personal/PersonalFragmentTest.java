/*
 * Drives the Personal tab of the launched main screen through Robolectric. It taps each entry by
 * its visible text and checks the intent that entry starts, or the dialog it shows. The helper
 * personal selects the fourth bottom-bar child and returns the shown PersonalFragment's view. The
 * helper next pops the latest started intent and fails if there is none. The second test first
 * plays a song from the Explore list through its info sheet, so the recently played screen opened
 * afterwards has that song to put at its top.
 */
package app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static test.lists.Screen.expect;
import static test.lists.Screen.row;
import static test.lists.Screen.shown;
import static test.lists.Screen.tap;
import static test.lists.Screen.titles;
import static test.lists.Screen.window;

import android.content.Intent;
import android.view.View;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import start.Start;
import ui.alarm.sleep.SleepTimerDialog;
import ui.infosong.InfoSongSheet;

/** The Personal tab: each entry opens its screen; recently played lists what was played. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        View personal = personal(main);

        tap(personal, "Playlist của tôi");
        // Each next() call consumes one started intent, so every tap is checked before the
        // following tap is made.
        assertEquals(MyPlayListActivity.class.getName(), next().getComponent().getClassName());
        tap(personal, "Nghe gần đây");
        // The recently played and downloaded entries both lead to PlayListActivity and are told
        // apart only by the type_save extra.
        assertEquals("MUSIC_AS_PLAY", next().getStringExtra("type_save"));
        tap(personal, "Bài hát đã tải");
        Intent downloaded = next();
        assertEquals("MUSIC_IN_LOCAL", downloaded.getStringExtra("type_save"));
        // The downloaded intent is actually started so the title that its type_save value produces
        // can be checked.
        PlayListActivity local = (PlayListActivity) Start.start(downloaded);
        assertEquals("Tải về", local.binding.titleText.getText().toString());

        tap(personal, "Hẹn giờ tắt nhạc");
        // This entry starts no activity; it shows a dialog over main instead.
        assertNotNull(shown(main, SleepTimerDialog.class));
    }

    @Test
    public void recentlyPlayedListsTheSongPlayedFromTheSheet() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        View explore = shown(main, SongListFragment.class).getView();
        List<String> songs = titles(explore);

        // The sheet's play: the list it came from, from this song.
        tap(row(explore, songs.get(2)).findViewById(R.id.btn_menu));
        // The third song is picked so the checks below can tell the played song (index 2) apart
        // from the start of the queue (index 0).
        tap(window(shown(main, InfoSongSheet.class)), "Phát bài hát");
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        assertEquals(songs.get(2), player.getCurrentSong().title);
        // The queue holds the visible list in order, not only the tapped song.
        assertEquals(songs.get(0), player.songs.get(0).title);
        // The shadow's state name is the failure message, so a failed check shows where the media
        // player stopped.
        assertTrue(shadowOf(player.mediaPlayer).getState().name(), player.mediaPlayer.isPlaying());

        tap(personal(main), "Nghe gần đây");
        PlayListActivity recent = (PlayListActivity) Start.start(next());
        // A second settle after start lets the recent list fill before its title and rows are
        // read.
        Start.settle();
        assertEquals("Nghe gần đây", recent.binding.titleText.getText().toString());
        // The supplier yields null when the screen lists no titles, so an empty recent list fails
        // against the song's title instead of throwing.
        expect(songs.get(2), () -> titles(recent.getWindow().getDecorView()).stream().findFirst().orElse(null));
    }

    private static View personal(MainActivity main) throws Exception {
        // Child 3 is the Personal tab, the fourth after Explore, Category and Favorite.
        tap(main.binding.bottomBar.getChildAt(3));
        return shown(main, PersonalFragment.class).getView();
    }

    private static Intent next() {
        // Robolectric returns and removes the most recently started intent; null means the tap
        // started nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
