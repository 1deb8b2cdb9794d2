package app.injection.usecase.playlist;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Each get() builds a new PlaylistSingleUseCase and assigns the holder, which execute needs.
 */
public final class PlaylistSingleUseCaseFactory implements Provider {
    public final Provider<LocalSongLoader> repositoryProvider;
    public final Provider<DisposableHolder> holderProvider;

    public PlaylistSingleUseCaseFactory(Provider<LocalSongLoader> repositoryProvider,
                                        Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase playlistSingleUseCase = new PlaylistSingleUseCase(this.repositoryProvider.get());
        // Without this the holder stays null and execute fails when it registers the subscription.
        playlistSingleUseCase.holder = this.holderProvider.get();
        return playlistSingleUseCase;
    }
}
