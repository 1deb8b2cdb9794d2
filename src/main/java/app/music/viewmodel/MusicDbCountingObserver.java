/*
 * Applies paged song results to a MusicDbViewModel. handleResult sees every result, and each
 * success is published on songs before pageOffset advances by pageSize; with pageSize 15 the
 * offset goes 0, 15, 30. Unlike SongListResultObserver, it never sets endReached.
 */
package app.music.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class MusicDbCountingObserver implements Observer {
    public final MusicDbViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        Result result = (Result) it;
        viewModel.handleResult(result);
        if(result.isSuccess()) {
            ((MutableLiveData) viewModel.songs).setValue(result.getData());
            viewModel.pageOffset += viewModel.pageSize;
        }
    }

    public MusicDbCountingObserver(MusicDbViewModel musicDbViewModel) {
        this.viewModel = musicDbViewModel;
    }
}
