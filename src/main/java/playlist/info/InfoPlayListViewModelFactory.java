/*
 * Provider that creates a fresh InfoPlayListViewModel on each get(), pulling a repository, a
 * recent-songs use case and a playlist-songs use case from their providers.
 */
package playlist.info;

import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;

import javax.inject.Provider;

public final class InfoPlayListViewModelFactory implements Provider {
    public final Provider<RecentSongsUseCase> recentSongsUseCaseProvider;
    public final Provider<MusicRepository> repositoryProvider;
    public final Provider<PlayListSongsUseCase> playListSongsUseCaseProvider;

    @Override
    public Object get() {
        // The three providers are read here, when a view model is built, not when the factory is
        // constructed. Their order must match the view model constructor: repository, recent
        // songs, then playlist songs.
        return new InfoPlayListViewModel(this.repositoryProvider.get(), this.recentSongsUseCaseProvider.get(), this.playListSongsUseCaseProvider.get());
    }

    /**
     * Parameters run repository, recent songs, playlist songs.
     */
    public InfoPlayListViewModelFactory(Provider<MusicRepository> repositoryProvider, Provider<RecentSongsUseCase> recentSongsUseCaseProvider, Provider<PlayListSongsUseCase> playListSongsUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.recentSongsUseCaseProvider = recentSongsUseCaseProvider;
        this.playListSongsUseCaseProvider = playListSongsUseCaseProvider;
    }
}
