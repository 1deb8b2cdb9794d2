package app.ui.playlist.select;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import h.p.q;
import h.p.r;

/**
 * Every result goes to handleResult first. Only successful payloads are forwarded to the view
 * model's data; failures publish nothing there.
 */
public final class SelectPlayListResultObserver implements r {

    public final SelectPlayListViewModel viewModel;
    @Override
    public final void onChanged(Object result) {
        SelectPlayListViewModel viewModel = this.viewModel;
        Result data = (Result) result;
        viewModel.handleResult(data);
        if (data.isSuccess()) {
            ((q) viewModel.data).j(data.getData());
        }
    }


    public SelectPlayListResultObserver(SelectPlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
