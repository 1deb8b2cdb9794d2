/*
 * Checks two behaviours of MainActivity under Robolectric. The first is how back presses treat the
 * full player and the exit warning; the second is how the bottom bar swaps the four tab fragments
 * in R.id.container. Back is simulated by calling onBackPressed and settling. Toasts are read
 * through ShadowToast, and the main looper clock is advanced so that the exit window lapses.
 */
package com.galromex.inovation_group.music_bolero.views.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galromex.inovation_group.music_bolero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.music.category.CategoryFragment;
import app.music.explore.ExploreFragment;
import app.ui.personal.PersonalFragment;
import start.Start;
import ui.favorite.FavoriteFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The toast expected on the first back press that would otherwise leave.
     */
    private static final String EXIT_WARNING = "Nhấn back lần nữa để thoát ứng dụng";

    /** Back: the full player hides first; then one press warns, a second within 3 s leaves. */
    @Test
    public void backHidesPlayerThenTwiceLeaves() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        // A tap on the mini player opens the full player; back only hides it.
        main.binding.clickableContainer.performClick();
        Start.settle();
        assertTrue(main.contentFragment.isVisible());
        pressBack(main);
        assertFalse(main.contentFragment.isVisible());
        // Hiding the player must not count as the first exit press, so no toast has been shown
        // yet.
        assertNull(ShadowToast.getTextOfLatestToast());

        pressBack(main);
        assertEquals(EXIT_WARNING, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 3 s the next press warns again instead of leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        pressBack(main);
        // Two toasts in all, the earlier warning and this one, so this press was not taken as the
        // second.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** The bottom bar shows one tab's fragment, each created once in the container. */
    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        Class<?>[] types = {ExploreFragment.class, CategoryFragment.class, FavoriteFragment.class,
                PersonalFragment.class};
        List<Fragment> created = new ArrayList<>();
        // Tab indexes follow types: every tab is visited, then Explore again, then Favorite a
        // second time, so revisits must reuse fragments.
        for (int tab : new int[]{1, 2, 3, 0, 2}) {
            main.binding.bottomBar.getChildAt(tab).performClick();
            Start.settle();
            List<Fragment> shown = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // While only tabs are tapped, every fragment the manager holds must sit in the tab
                // container.
                assertEquals(R.id.container, fragment.getId());
                if (!fragment.isHidden()) {
                    shown.add(fragment);
                }
                // contains compares instances, so a tab rebuilt as a new fragment would push the
                // count past 4.
                if (!created.contains(fragment)) {
                    created.add(fragment);
                }
            }
            assertEquals(1, shown.size());
            assertSame(types[tab], shown.get(0).getClass());
            assertTrue(main.binding.bottomBar.getChildAt(tab).isSelected());
        }
        assertEquals(4, created.size());
        // The manager still holds exactly the four, so a switch hides fragments rather than
        // removing or replacing them.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    private static void pressBack(MainActivity main) throws InterruptedException {
        // What the platform calls on a back key press.
        main.onBackPressed();
        Start.settle();
    }
}
