/*
 * Applies each search-results emission to SearchActivity, using the view model's pageOffset to
 * tell a first page from a later one. A null emission changes nothing. An empty list sets visible
 * only on the first page. A non-empty list clears visible, then replaces songs on the first page
 * or appends through the adapter after that.
 */
package app.ui.search;

import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchResultObserver implements Observer {

    public final SearchActivity activity;

    @Override
    public final void onChanged(Object result) {
        List songs = (List) result;
        if (songs != null) {
            // An empty later page leaves both the flag and the list as they were.
            if (songs.isEmpty()) {
                // pageOffset is read as it stands when the emission arrives.
                // SearchViewModelObserver publishes results before adding pageSize, so during that
                // setValue a first page still reads 0.
                SearchViewModel viewModel = (SearchViewModel) activity.viewModel;
                // nothing found on the first page
                if (viewModel.pageOffset == 0) {
                    viewModel.visible.setValue(Boolean.TRUE);
                }
            } else {
                ((SearchViewModel) activity.viewModel).visible.setValue(Boolean.FALSE);
                // the first page replaces the list, later pages are appended
                if (((SearchViewModel) activity.viewModel).pageOffset == 0) {
                    activity.songs.clear();
                    activity.songs.addAll(songs);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.adapter.appendItems(songs);
                }
            }
        }
    }

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }
}
