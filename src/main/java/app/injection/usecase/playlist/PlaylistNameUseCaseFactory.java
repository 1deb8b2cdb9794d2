package app.injection.usecase.playlist;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Each get() builds a new PlaylistNameUseCase and assigns the holder the constructor does not
 * take.
 */
public final class PlaylistNameUseCaseFactory implements Provider {
    public final Provider<LocalSongLoader> repositoryProvider;
    public final Provider<DisposableHolder> holderProvider;

    public PlaylistNameUseCaseFactory(Provider<LocalSongLoader> repositoryProvider,
                                      Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase playlistNameUseCase = new PlaylistNameUseCase(this.repositoryProvider.get());
        // execute registers its subscription through holder, so this must be set first.
        playlistNameUseCase.holder = this.holderProvider.get();
        return playlistNameUseCase;
    }
}
