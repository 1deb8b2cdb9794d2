/*
 * Tests that drive the launched app through its public fields and views. Each test starts from
 * Start.launch, then taps or scrolls. It polls with settleUntil until a loaded list reaches the
 * expected size, then compares song ids and the titles of the rows on screen. ids and idsOf turn
 * expected and actual songs into id lists that can be compared with equals. rowTitles reads only
 * the rows a RecyclerView has laid out, so its result depends on the scroll position.
 */
package app.music.explore.songlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppPrefs;
import app.music.category.CategoryFragment;
import app.music.explore.ExploreFragment;
import app.notification.MusicPlayer;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import start.Start;

import static org.robolectric.Shadows.shadowOf;

/**
 * The song lists of the catalogue as the main screen shows them: an Explore tab paged from the
 * bundled database, the Category tab's grid and the category screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SongListFragmentTest {

    /**
     * The first page holds 15 songs, ids 118 down to 104. One scroll to the end brings in ids 103
     * to 101, 18 songs in all. A second scroll shows the oldest rows, and the adapter then reports
     * endReached.
     */
    @Test
    public void exploreTabListsNewestFirstAndLoadsTheNextPageAtTheEnd() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        ExploreFragment explore = (ExploreFragment) main.exploreFragment;
        assertEquals("Bolero mới", explore.binding.tabLayout.getTabAt(0).getText().toString());
        SongListFragment tab = (SongListFragment) explore.tabs.get(0).getFragment();
        RecyclerView list = tab.binding.listSong;
        // Waits on the exact size 15 so the first page is complete before its ids are compared.
        settleUntil(() -> tab.songs.size() == 15);

        assertEquals(ids(118, 104), idsOf(tab.songs));
        assertEquals("Phận Gái Thuyền Quyên", rowTitles(list).get(0));

        // Scrolling far past the end lays out the last rows, which is what starts loading the next
        // page.
        list.scrollBy(0, 100_000);
        // Waiting for at least 17 only detects that the next page arrived; the line below checks
        // its exact contents, 18 ids.
        settleUntil(() -> tab.songs.size() >= 17);

        assertEquals(ids(118, 101), idsOf(tab.songs));
        list.scrollBy(0, 100_000);
        Start.settle();
        List<String> rows = rowTitles(list);
        // The last two entries are the bottom of what the list shows after the second scroll, not
        // necessarily the end of tab.songs.
        assertEquals(Arrays.asList("Hoa Tím Người Xưa", "Đêm Buồn Tỉnh Lẻ"),
                rows.subList(rows.size() - 2, rows.size()));
        assertTrue(tab.adapter.endReached);
    }

    @Test
    public void categoryGridOpensTheCategoryWhoseShuffleButtonPlaysASong() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // Child 1 is the Category tab, following the order of BottomBarLayout.TAB_LABELS. The
        // click selects it because it differs from the current tab.
        main.binding.bottomBar.getChildAt(1).performClick();
        Start.settle();
        RecyclerView grid = ((CategoryFragment) main.categoryFragment).binding.recyclerView;

        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Nhạc vàng", "Trữ tình quê hương", "Nhạc lính"), rowTitles(grid));
        // In a two-column grid, the second cell sits on the first cell's row to its right, and the
        // third cell starts a new row.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        assertTrue(second.getTop() == first.getTop() && second.getLeft() > first.getLeft());
        assertTrue(third.getTop() > first.getTop());

        first.performClick();
        // peek leaves the intent queued, so Start.follow can still take it with
        // getNextStartedActivity and start the activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), opened.getComponent().getClassName());
        CategoryActivity category = (CategoryActivity) Start.follow(main);

        assertEquals("Nhạc vàng", category.binding.titleText.getText().toString());
        RecyclerView list = category.binding.listSong;
        // Adapter position 0 is a header, so the titles checked next come from the rows after it.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof SongAdapter.HeaderViewHolder);
        assertEquals(Arrays.asList("Sao Chưa Thấy Hồi Âm", "Về Đâu Mái Tóc Người Thương", "Chuyến Đò Không Em"),
                rowTitles(list));

        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        // Playing writes DSNhac; a probe on the same query shows when Room has told its observers.
        AtomicInteger emissions = new AtomicInteger();
        // The first emission is the initial read. Waiting for more than one therefore waits for a
        // change after playback begins.
        Disposable probe = player.musicRepository.songDao.getSongsByCategory(4, 0)
                .subscribeOn(Schedulers.io()).subscribe(page -> emissions.incrementAndGet());
        // This click starts the category's songs in play mode 1, which the full player's repeat
        // button shows as SHUFFLE.
        category.binding.backLayout.performClick();
        settleUntil(() -> player.isPlaying() && emissions.get() > 1);
        // A further settle lets the screen's own observers handle the emission the probe saw.
        Start.settle();
        // Disposing ends the io subscription so it does not keep emitting into later tests.
        probe.dispose();

        assertEquals(1, AppPrefs.getPlayMode());
        assertTrue(player.isPlaying());
        // The player holds the category's three songs, ids 127 to 125. In shuffle, the current one
        // can only be checked for membership.
        assertEquals(ids(127, 125), idsOf(player.songs));
        assertTrue(category.songs.contains(player.getCurrentSong()));
        assertTrue(category.fragmentShown);
        // The null is the header's slot at position 0, kept as null by idsOf.
        assertEquals(Arrays.asList(null, 127, 126, 125), idsOf(category.songs));
    }

    /** Settles until the condition holds (database reads run on io threads), at most 5 s of app time. */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // Returns without failing when the 50 settles run out, so the assertions that follow
        // report any mismatch.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
    }

    /**
     * ids(118, 104) gives 118, 117 and so on down to 104, which is 15 entries. A from below downTo
     * gives an empty list.
     */
    private static List<Integer> ids(int from, int downTo) {
        List<Integer> ids = new ArrayList<>();
        for (int id = from; id >= downTo; id--) {
            ids.add(id);
        }
        return ids;
    }

    private static List<Integer> idsOf(List<Song> songs) {
        List<Integer> ids = new ArrayList<>();
        for (Song song : songs) {
            // A null entry stays null, so a header slot compares by position.
            ids.add(song == null ? null : song.id);
        }
        return ids;
    }

    /** The first text of each row the list shows (rows without text, like the header, are left out). */
    static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Counts only attached children, the rows currently laid out. Rows scrolled out of view
        // are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = firstText(list.getChildAt(i));
            if (text != null) {
                titles.add(text);
            }
        }
        return titles;
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView that holds text, or
     * null if none does.
     */
    private static String firstText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test in the condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
