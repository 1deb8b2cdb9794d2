/*
 * Loads a playlist screen's songs through three use cases. Two go to the MusicDbViewModel base,
 * and the local-songs one is kept here. Its results are observed once initialize runs.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;
import app.injection.usecase.playlist.LocalSongsUseCase;
import storage.scan.LocalSongLoader;
import playlist.ui.PlayListResultObserver;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public class PlayListViewModel extends MusicDbViewModel {
    @Inject
    public LocalSongLoader dataSource;
    /**
     * PlayListActivity writes the screen title here in initViews.
     */
    public MutableLiveData<String> title = new MutableLiveData<>();
    public LocalSongsUseCase localSongsUseCase;

    @Override
    public void initialize() {
        super.initialize();
        // Relies on localSongsUseCase having been set by the constructor. Its results go to
        // PlayListResultObserver.
        localSongsUseCase.liveResult.observe(this, new PlayListResultObserver(this));
    }

    @Inject
    public PlayListViewModel(MusicRepository repository, RecentSongsUseCase recentSongsUseCase, PlayListSongsUseCase playListSongsUseCase, LocalSongsUseCase localSongsUseCase) {
        super(repository, recentSongsUseCase, playListSongsUseCase);
        // Kept in a public field because PlayListActivity calls execute on it directly for
        // downloaded songs.
        this.localSongsUseCase = localSongsUseCase;
    }
}
