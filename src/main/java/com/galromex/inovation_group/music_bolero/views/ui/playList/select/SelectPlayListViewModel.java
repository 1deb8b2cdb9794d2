/*
 * Holds the playlist list for a selection screen and the PlayListsUseCase that loads it. Results
 * reach SelectPlayListResultObserver once initialize registers it.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList.select;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.data.MusicRepository;
import app.injection.usecase.prefetch.PlayListsUseCase;
import app.ui.playlist.select.SelectPlayListResultObserver;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

public class SelectPlayListViewModel extends BaseLifecycleViewModel {
    /**
     * Subclass screens observe this list, for example MyPlayListActivity through its
     * PlayListObserver.
     */
    public MutableLiveData<List<PlayList>> playLists = new MutableLiveData<>();
    /**
     * Public so activities can call execute on it, as MyPlayListActivity's loadData does.
     */
    public PlayListsUseCase playListsUseCase;
    @Inject
    public MusicRepository repository;

    @Override
    public void initialize() {
        super.initialize();
        // Needs playListsUseCase from the constructor. Its results go to SelectPlayListResultObserver.
        playListsUseCase.liveResult.observe(this, new SelectPlayListResultObserver(this));
    }

    @Inject
    public SelectPlayListViewModel(PlayListsUseCase playListsUseCase) {
        this.playListsUseCase = playListsUseCase;
    }
}
