/*
 * Builds a FavoriteViewModel from four injected providers, a repository and three playlist use
 * cases, resolving each provider only when get is called. Each call to get constructs a new view
 * model; whether the dependencies it receives are shared instances is decided by the providers,
 * not here.
 */
package ui.favorite;

import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.FavoriteSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;

import javax.inject.Provider;

public final class FavoriteViewModelFactory implements Provider<FavoriteViewModel> {
    public final Provider<MusicRepository> musicRepository;
    public final Provider<RecentSongsUseCase> recentSongsUseCase;
    public final Provider<FavoriteSongsUseCase> favoriteSongsUseCase;
    public final Provider<PlayListSongsUseCase> playListSongsUseCase;

    public FavoriteViewModelFactory(Provider<MusicRepository> musicRepository
            , Provider<RecentSongsUseCase> recentSongsUseCase
            , Provider<FavoriteSongsUseCase> favoriteSongsUseCase
            , Provider<PlayListSongsUseCase> playListSongsUseCase) {
        this.musicRepository = musicRepository;
        this.recentSongsUseCase = recentSongsUseCase;
        this.favoriteSongsUseCase = favoriteSongsUseCase;
        this.playListSongsUseCase = playListSongsUseCase;
    }

    @Override
    public FavoriteViewModel get() {
        // Argument order must match the FavoriteViewModel constructor: repository, recent songs,
        // favorite songs, then playlist songs use case.
        return new FavoriteViewModel(musicRepository.get()
                , recentSongsUseCase.get()
                , favoriteSongsUseCase.get()
                , playListSongsUseCase.get());
    }
}
