package ui.favorite;

import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistItemUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;

import javax.inject.Provider;

public final class FavoriteViewModelFactory implements Provider<FavoriteViewModel> {
    public final Provider<MusicRepository> musicRepository;
    public final Provider<PlaylistDetailUseCase> playlistDetailUseCase;
    public final Provider<PlaylistItemUseCase> playlistItemUseCase;
    public final Provider<PlaylistNameUseCase> playlistNameUseCase;

    public FavoriteViewModelFactory(Provider<MusicRepository> musicRepository
            , Provider<PlaylistDetailUseCase> playlistDetailUseCase
            , Provider<PlaylistItemUseCase> playlistItemUseCase
            , Provider<PlaylistNameUseCase> playlistNameUseCase) {
        this.musicRepository = musicRepository;
        this.playlistDetailUseCase = playlistDetailUseCase;
        this.playlistItemUseCase = playlistItemUseCase;
        this.playlistNameUseCase = playlistNameUseCase;
    }

    @Override
    public FavoriteViewModel get() {
        return new FavoriteViewModel(musicRepository.get()
                , playlistDetailUseCase.get()
                , playlistItemUseCase.get()
                , playlistNameUseCase.get());
    }
}
