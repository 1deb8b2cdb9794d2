package playlist.ui;

import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;
import app.injection.usecase.playlist.PlaylistSingleUseCase;
import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Builds a new PlayListViewModel on each get(), resolving every provider at call time.
 */
public final class PlayListViewModelFactory implements Provider {
    public final Provider<LocalSongLoader> playerManagerProvider;
    public final Provider<PlaylistSingleUseCase> playListStoreProvider;
    public final Provider<PlaylistDetailUseCase> musicDbProvider;
    public final Provider<MusicRepository> repositoryProvider;
    public final Provider<PlaylistNameUseCase> songRepositoryProvider;

    @Override
    public Object get() {
        PlayListViewModel playListViewModel = new PlayListViewModel(this.repositoryProvider.get(), this.musicDbProvider.get(), this.songRepositoryProvider.get(), this.playListStoreProvider.get());
        // dataSource is not a constructor argument, so it is assigned after construction.
        playListViewModel.dataSource = this.playerManagerProvider.get();
        return playListViewModel;
    }

    /**
     * Parameter order (repository, detail, name, single, loader) differs from field order, and
     * field names do not match their types. Go by the generic types.
     */
    public PlayListViewModelFactory(Provider<MusicRepository> provider, Provider<PlaylistDetailUseCase> provider2, Provider<PlaylistNameUseCase> provider3, Provider<PlaylistSingleUseCase> provider4, Provider<LocalSongLoader> provider5) {
        this.repositoryProvider = provider;
        this.musicDbProvider = provider2;
        this.songRepositoryProvider = provider3;
        this.playListStoreProvider = provider4;
        this.playerManagerProvider = provider5;
    }
}
