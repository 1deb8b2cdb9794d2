package ui.favorite;

import androidx.lifecycle.Observer;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;

import h.p.q;

public final class FavoriteResultObserver implements Observer<Result> {
    public final FavoriteViewModel viewModel;

    public FavoriteResultObserver(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Result result) {
        viewModel.handleResult(result);
        if (result.isSuccess()) {
            ((q) viewModel.songs).j(result.getData());
            viewModel.offset += viewModel.pageSize;
        }
    }
}
