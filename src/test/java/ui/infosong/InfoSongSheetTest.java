/*
 * Drives the song sheet on a launched MainActivity. tab taps a bottom-bar entry; openSheet taps a
 * row's btn_menu and asserts that the sheet names that row's title. The first test favourites the
 * first two Explore songs and checks the Favorite tab lists them newest first, then removes one
 * from the sheet and plays the other. expect retries because lists, labels and toasts only appear
 * after background work. The second test swaps RxJava's io scheduler for a TestScheduler that is
 * never advanced, and resets the plugins in finally so later tests get real schedulers.
 */
package ui.infosong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static test.lists.Screen.expect;
import static test.lists.Screen.row;
import static test.lists.Screen.shown;
import static test.lists.Screen.tap;
import static test.lists.Screen.titles;

import android.view.View;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.music.explore.songlist.SongListFragment;
import app.notification.MusicPlayer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import start.Start;
import ui.favorite.FavoriteFragment;

/** The song sheet opened from a row's menu button: favourite on and off, and the Favorite tab. */
@RunWith(RobolectricTestRunner.class)
public class InfoSongSheetTest {

    @Test
    public void favouriteFromSheetIsListedNewestFirstAndOffRemovesIt() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // Entry 2 is the Favorite tab, and its list must start empty.
        tab(main, 2);
        View favorites = shown(main, FavoriteFragment.class).getView();
        expect(Arrays.asList(), () -> titles(favorites));

        tab(main, 0);
        View explore = shown(main, SongListFragment.class).getView();
        List<String> songs = titles(explore);
        // Only the first two Explore titles are favourited, songs[0] and then songs[1]; each tap
        // must also close the sheet.
        for (String title : songs.subList(0, 2)) {
            InfoSongSheet sheet = openSheet(main, explore, title);
            assertEquals("Thêm vào danh sách yêu thích", sheet.binding.favoriteView.getText().toString());
            tap(sheet.binding.favoriteView);
            expect("Đã thêm vào danh sách yêu thích", ShadowToast::getTextOfLatestToast);
            assertNull(shown(main, InfoSongSheet.class));
        }

        // Back on the tab: the favourites of now, newest first.
        tab(main, 2);
        // Newest first, so the list is [songs[1], songs[0]].
        expect(Arrays.asList(songs.get(1), songs.get(0)), () -> titles(favorites));

        // Off, from the Favorite tab's own row.
        InfoSongSheet sheet = openSheet(main, favorites, songs.get(1));
        // expect, because the label switches to the remove text only once the sheet's lookup has
        // come back.
        expect("Bỏ khỏi danh sách yêu thích", () -> sheet.binding.favoriteView.getText().toString());
        tap(sheet.binding.favoriteView);
        expect("Đã loại khỏi danh sách yêu thích", ShadowToast::getTextOfLatestToast);
        expect(Arrays.asList(songs.get(0)), () -> titles(favorites));

        // A tap on a favourite plays from the favourites.
        tap(row(favorites, songs.get(0)));
        assertEquals(songs.get(0), MusicPlayer.PlayerHolder.instance.getCurrentSong().title);
        // Playing comes from the favourites alone, so the playlist holds just the one favourite
        // left.
        assertEquals(1, MusicPlayer.PlayerHolder.instance.songs.size());
    }

    @Test
    public void favouriteTappedBeforeTheSheetKnowsTheSongIsAdded() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        View explore = shown(main, SongListFragment.class).getView();
        String title = titles(explore).get(0);
        // The sheet's favourite lookup has not come back yet.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            InfoSongSheet sheet = openSheet(main, explore, title);
            tap(sheet.binding.favoriteView);
            // A plain assertEquals, since the add toast must show even though the lookup never
            // finished.
            assertEquals("Đã thêm vào danh sách yêu thích", ShadowToast.getTextOfLatestToast());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    static void tab(MainActivity main, int index) throws Exception {
        tap(main.binding.bottomBar.getChildAt(index));
    }

    static InfoSongSheet openSheet(MainActivity main, View list, String title) throws Exception {
        // row retries up to 30 settles until the title appears, then the menu button inside that
        // row is tapped.
        tap(row(list, title).findViewById(R.id.btn_menu));
        InfoSongSheet sheet = shown(main, InfoSongSheet.class);
        assertEquals(title, sheet.binding.titleText.getText().toString());
        return sheet;
    }
}
