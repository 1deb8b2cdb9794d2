/*
 * Observer that unwraps a Result and writes its data into the view model's songs, casting songs to
 * MutableLiveData to get a setter. A Result whose data is null sets nothing, so songs keeps its
 * last value.
 */
package playlist.ui;

import androidx.lifecycle.Observer;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;

import androidx.lifecycle.MutableLiveData;

public final class PlayListResultObserver implements Observer {
    public final PlayListViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        MusicDbViewModel model = this.viewModel;
        Result result = (Result) obj;
        if (result.getData() != null) {
            ((MutableLiveData) model.songs).setValue(result.getData());
        }
    }

    public PlayListResultObserver(PlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
