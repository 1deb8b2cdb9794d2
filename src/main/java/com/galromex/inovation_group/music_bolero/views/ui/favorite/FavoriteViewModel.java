/*
 * Adds a favorites query to the shared music database view model. The base receives the repository
 * and the recent and playlist use cases, while this class keeps only the favorite use case.
 * initialize routes that use case's liveResult into a FavoriteResultObserver bound to this model,
 * so favorite results are delivered only after initialize has run.
 */
package com.galromex.inovation_group.music_bolero.views.ui.favorite;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.FavoriteSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;
import ui.favorite.FavoriteResultObserver;

import javax.inject.Inject;

public class FavoriteViewModel extends MusicDbViewModel {
    public FavoriteSongsUseCase favoriteSongsUseCase;

    @Override
    public void initialize() {
        super.initialize();

        favoriteSongsUseCase.liveResult.observe(this, new FavoriteResultObserver(this));
    }

    @Inject
    public FavoriteViewModel(MusicRepository musicRepository, RecentSongsUseCase recentSongsUseCase, FavoriteSongsUseCase favoriteSongsUseCase, PlayListSongsUseCase playListSongsUseCase) {
        super(musicRepository, recentSongsUseCase, playListSongsUseCase);
        this.favoriteSongsUseCase = favoriteSongsUseCase;
    }
}
