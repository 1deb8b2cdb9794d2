/*
 * Provider that builds a PlayListViewModel on each get() from four constructor dependencies, then
 * adds a LocalSongLoader as its dataSource. Each call pulls a value from all five providers, so
 * whether view models share a repository, use case or loader depends on what those providers
 * return.
 */
package playlist.ui;

import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.RecentSongsUseCase;
import app.injection.usecase.playlist.PlayListSongsUseCase;
import app.injection.usecase.playlist.LocalSongsUseCase;
import storage.scan.LocalSongLoader;

import javax.inject.Provider;

public final class PlayListViewModelFactory implements Provider {
    /**
     * Kept as a Provider, so a loader is only fetched when get() builds a view model, not when
     * this factory is created.
     */
    public final Provider<LocalSongLoader> loaderProvider;
    public final Provider<LocalSongsUseCase> localSongsUseCaseProvider;
    public final Provider<RecentSongsUseCase> recentSongsUseCaseProvider;
    public final Provider<MusicRepository> repositoryProvider;
    public final Provider<PlayListSongsUseCase> playListSongsUseCaseProvider;

    @Override
    public Object get() {
        // Arguments go in constructor order: repository, recent songs, playlist songs, local
        // songs. This differs from the order the fields are declared in, so match edits against
        // the constructor, not the field list.
        PlayListViewModel playListViewModel = new PlayListViewModel(this.repositoryProvider.get(), this.recentSongsUseCaseProvider.get(), this.playListSongsUseCaseProvider.get(), this.localSongsUseCaseProvider.get());
        // dataSource is not a constructor argument, so it is assigned after construction.
        playListViewModel.dataSource = this.loaderProvider.get();
        return playListViewModel;
    }

    /**
     * Parameter order (repository, recent, playlist songs, local songs, loader) differs from field
     * order.
     */
    public PlayListViewModelFactory(Provider<MusicRepository> repositoryProvider, Provider<RecentSongsUseCase> recentSongsUseCaseProvider, Provider<PlayListSongsUseCase> playListSongsUseCaseProvider, Provider<LocalSongsUseCase> localSongsUseCaseProvider, Provider<LocalSongLoader> loaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.recentSongsUseCaseProvider = recentSongsUseCaseProvider;
        this.playListSongsUseCaseProvider = playListSongsUseCaseProvider;
        this.localSongsUseCaseProvider = localSongsUseCaseProvider;
        this.loaderProvider = loaderProvider;
    }
}
