package com.galromex.inovation_group.music_bolero.views.ui.playList;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;
import app.injection.usecase.playlist.PlaylistSingleUseCase;
import storage.scan.LocalSongLoader;
import playlist.ui.PlayListResultObserver;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

/**
 * Adds a title and the single-playlist source to MusicDbViewModel. PlayListActivity runs this
 * source with null for the local-songs branch.
 */
public class PlayListViewModel extends MusicDbViewModel {
    @Inject
    public LocalSongLoader dataSource;
    public MutableLiveData<String> title = new MutableLiveData<>();
    public PlaylistSingleUseCase playListSource;

    @Override
    public void initialize() {
        super.initialize();
        // Relies on playListSource having been set by the constructor. Its results go to
        // PlayListResultObserver.
        playListSource.liveResult.observe(this, new PlayListResultObserver(this));
    }

    @Inject
    public PlayListViewModel(MusicRepository repository, PlaylistDetailUseCase detailUseCase, PlaylistNameUseCase nameUseCase, PlaylistSingleUseCase playListSource) {
        super(repository, detailUseCase, nameUseCase);
        this.playListSource = playListSource;
    }
}
