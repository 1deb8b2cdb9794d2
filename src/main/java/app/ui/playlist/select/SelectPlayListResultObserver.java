package app.ui.playlist.select;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Every result goes to handleResult first. Only successful payloads are forwarded to the view
 * model's playLists; failures publish nothing there.
 */
public final class SelectPlayListResultObserver implements Observer {

    public final SelectPlayListViewModel viewModel;
    @Override
    public final void onChanged(Object result) {
        Result data = (Result) result;
        viewModel.handleResult(data);
        if (data.isSuccess()) {
            ((MutableLiveData) viewModel.playLists).setValue(data.getData());
        }
    }


    public SelectPlayListResultObserver(SelectPlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
