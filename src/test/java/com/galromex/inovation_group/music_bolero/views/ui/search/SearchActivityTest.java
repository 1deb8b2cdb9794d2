package com.galromex.inovation_group.music_bolero.views.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.databinding.FragmentSearchBindingImpl;
import app.music.category.CategoryFragment;

import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import start.Start;

/**
 * Search as the Category tab's search box opens it: the typed text goes to SearchActivity, which
 * strips the accents and matches the titles of the bundled catalogue, 15 a page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void categorySearchBoxFindsTheSongWithAccentsAndShowsTheEmptyViewForNoMatch() throws Exception {
        SearchActivity search = searchFromCategoryTab("Đêm Buồn");

        assertEquals("Đêm Buồn", box(search.binding.searchView).getQuery().toString());
        assertEquals(Collections.singletonList("Đêm Buồn Tỉnh Lẻ"), Start.visibleTitles(search));
        assertFalse(emptyView(search).isShown());
        assertFalse(((FragmentSearchBindingImpl) search.binding).loadingView.getRoot().isShown());

        box(search.binding.searchView).setQuery("Không có bài này", true);
        settleUntil(() -> emptyView(search).isShown());

        assertTrue(emptyView(search).isShown());
    }

    @Test
    public void aNewQueryPagesOnAfterAShortOne() throws Exception {
        SearchActivity search = searchFromCategoryTab("Đêm Buồn");
        assertEquals(1, search.songs.size());

        // 17 titles hold "ng": a first page of 15, then the rest once the list is scrolled to its end
        box(search.binding.searchView).setQuery("ng", true);
        settleUntil(() -> search.songs.size() == 15);
        assertEquals(15, search.songs.size());
        search.binding.listSong.scrollBy(0, 100_000);
        settleUntil(() -> search.songs.size() == 17);

        assertEquals(17, search.songs.size());
        assertFalse(search.songs.contains(null));
    }

    /** Opens the Category tab and submits the text in its search box; returns the search screen. */
    private static SearchActivity searchFromCategoryTab(String text) throws Exception {
        MainActivity main = (MainActivity) Start.launch();
        main.binding.bottomBar.getChildAt(1).performClick();
        Start.settle();
        box(((CategoryFragment) main.categoryFragment).binding.searchView).setQuery(text, true);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(text, opened.getBundleExtra("data").getString("content_search"));
        return (SearchActivity) Start.follow(main);
    }

    private static SearchView box(com.galromex.inovation_group.music_bolero.views.widget.SearchView widget) {
        return widget.binding.searchView;
    }

    private static View emptyView(SearchActivity search) {
        return ((FragmentSearchBindingImpl) search.binding).emptyView.getRoot();
    }

    /** Settles until the condition holds (database reads run on io threads), at most 5 s of app time. */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
    }
}
