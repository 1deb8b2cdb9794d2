/*
 * Turns each Result from the song loader into paging state on ListSongViewModel. Every result goes
 * to handleResult. A success may set endReached, is then published on songs, and then moves
 * pageOffset forward by pageSize, so observers active at that moment see offset 0 for the first
 * page.
 */
package app.music.explore.songlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class SongListResultObserver implements Observer {
    public final ListSongViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;

        viewModel.handleResult(result);
        if (result.isSuccess()) {
            // A page shorter than the page size means there is nothing more to load
            if (((List)result.getData()).isEmpty() ||
                    ((List)result.getData()).size() < viewModel.pageSize) {
                viewModel.endReached.setValue(true);
            }
            ((MutableLiveData) viewModel.songs).setValue(result.getData());
            viewModel.pageOffset += viewModel.pageSize;
        }
    }

    public SongListResultObserver(ListSongViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
