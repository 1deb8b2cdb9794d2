package com.galromex.inovation_group.music_bolero.views.ui.favorite;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistItemUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;
import ui.favorite.FavoriteResultObserver;

import javax.inject.Inject;

/**
 * Adds the favorites use case to the music and playlist use cases passed to the base class.
 */
public class FavoriteViewModel extends MusicDbViewModel {
    public PlaylistItemUseCase favoriteRepository;

    @Override
    public void initialize() {
        super.initialize();

        // The base initialization runs first, then favorites results are observed with this view
        // model as owner.
        favoriteRepository.liveResult.observe(this, new FavoriteResultObserver(this));
    }

    @Inject
    public FavoriteViewModel(MusicRepository musicRepository, PlaylistDetailUseCase playlistDetailUseCase, PlaylistItemUseCase favoriteRepository, PlaylistNameUseCase playlistNameUseCase) {
        super(musicRepository, playlistDetailUseCase, playlistNameUseCase);
        this.favoriteRepository = favoriteRepository;
    }
}
