package com.galromex.inovation_group.music_bolero.views.ui.playList.info;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;

import javax.inject.Inject;

/**
 * Only forwards its three dependencies, so all of its behaviour comes from MusicDbViewModel.
 */
public class InfoPlayListViewModel extends MusicDbViewModel {

    @Inject
    public InfoPlayListViewModel(MusicRepository repository, PlaylistDetailUseCase detailUseCase, PlaylistNameUseCase nameUseCase) {
        super(repository,detailUseCase, nameUseCase);
    }
}
