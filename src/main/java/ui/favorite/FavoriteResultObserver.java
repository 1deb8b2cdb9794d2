/*
 * Feeds each use-case Result to the view model: handleResult sees every one, and only a successful
 * one is published as the song list and moves pageOffset forward by pageSize.
 */
package ui.favorite;

import androidx.lifecycle.Observer;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;

import androidx.lifecycle.MutableLiveData;

public final class FavoriteResultObserver implements Observer<Result> {
    public final FavoriteViewModel viewModel;

    public FavoriteResultObserver(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Result result) {
        viewModel.handleResult(result);
        if (result.isSuccess()) {
            ((MutableLiveData) viewModel.songs).setValue(result.getData());
            // With a pageSize of 20, offsets go 0, 20, 40 across successful loads; a failure
            // leaves the offset, so the next load asks for the same page.
            viewModel.pageOffset += viewModel.pageSize;
        }
    }
}
