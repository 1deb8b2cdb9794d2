package app.ui.search;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Handles each search result. Pages come in steps of pageSize, and pageOffset advances only after
 * a successful page.
 */
public final class SearchViewModelObserver implements Observer {
    public SearchViewModelObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final SearchViewModel viewModel;
    @Override
    public final void onChanged(Object result) {
        Result data = (Result) result;
        viewModel.handleResult(data);
        if (data.isSuccess()) {
            // an empty or short page means there is nothing more to load
            if (((List) data.getData()).isEmpty() || ((List) data.getData()).size() < viewModel.pageSize) {
                // With limit 20, a page of 12 marks the last page. A full page of 20 does not, so
                // one more, possibly empty, page is requested.
                viewModel.endReached.setValue(Boolean.TRUE);
            }
            ((MutableLiveData) viewModel.results).setValue(data.getData());
            // Skipped on failure, so a failed page leaves offset unchanged. With limit 20, offsets
            // go 0, 20, 40.
            viewModel.pageOffset += viewModel.pageSize;
        }
    }
}
