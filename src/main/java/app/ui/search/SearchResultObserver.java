package app.ui.search;

import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;

import h.p.r;

import java.util.List;

/**
 * Applies a search page to the activity's song list. The view model's offset decides the mode:
 * zero means a first page, anything else a later page.
 */
public final class SearchResultObserver implements r {

    public final SearchActivity activity;

    @Override
    public final void onChanged(Object result) {
        SearchActivity activity = this.activity;
        List songs = (List) result;
        if (songs != null) {
            // An empty later page changes nothing, so songs already shown stay. The empty state is
            // raised only for the first page.
            if (songs.isEmpty()) {
                SearchViewModel viewModel = (SearchViewModel) activity.viewModel;
                // nothing found on the first page
                if (viewModel.offset == 0) {
                    viewModel.showEmpty.j(Boolean.TRUE);
                }
            } else {
                ((SearchViewModel) activity.viewModel).showEmpty.j(Boolean.FALSE);
                // the first page replaces the list, later pages are appended
                if (((SearchViewModel) activity.viewModel).offset == 0) {
                    activity.songs.clear();
                    activity.songs.addAll(songs);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.adapter.addItems(songs);
                }
            }
        }
    }

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }
}
