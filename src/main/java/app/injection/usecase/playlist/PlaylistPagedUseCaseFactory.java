package app.injection.usecase.playlist;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Each get() builds a new PlaylistPagedUseCase and assigns the holder the constructor does not
 * take.
 */
public final class PlaylistPagedUseCaseFactory implements Provider {
    public final Provider<LocalSongLoader> repositoryProvider;
    public final Provider<DisposableHolder> holderProvider;

    public PlaylistPagedUseCaseFactory(Provider<LocalSongLoader> repositoryProvider,
                                       Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase playlistPagedUseCase = new PlaylistPagedUseCase(this.repositoryProvider.get());
        // execute registers its subscription through holder, so this must be set first.
        playlistPagedUseCase.holder = this.holderProvider.get();
        return playlistPagedUseCase;
    }
}
