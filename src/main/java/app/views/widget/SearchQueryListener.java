package app.views.widget;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

/**
 * Query text listener of the app's SearchView widget: a submitted query is kept as the widget's
 * content and passed to the screen's onSearchQuery.
 */
public class SearchQueryListener implements OnQueryTextListener {
    public final SearchView searchView;

    public SearchQueryListener(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Returns true, so the AppCompat SearchView does not start a search intent of its own.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.contentSearch = query;
        // Nothing is searched while no screen has set its listener.
        if (searchView.listener != null) {
            searchView.listener.onSearchQuery(query);
        }
        return true;
    }

    /**
     * Typing alone runs no search.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
