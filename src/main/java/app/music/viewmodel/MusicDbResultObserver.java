/*
 * Passes every result to the MusicDbViewModel's handleResult and publishes the data on songs only
 * for successes. Unlike MusicDbCountingObserver, it leaves pageOffset untouched.
 */
package app.music.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class MusicDbResultObserver implements Observer {
    public final MusicDbViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        Result result = (Result) it;
        viewModel.handleResult(result);
        if(result.isSuccess())((MutableLiveData) viewModel.songs).setValue(result.getData());
    }

    public MusicDbResultObserver(MusicDbViewModel musicDbViewModel) {
        this.viewModel = musicDbViewModel;
    }
}
