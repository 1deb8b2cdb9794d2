/*
 * A javax.inject Provider of LocalSongsUseCase: every get() constructs a new one, asking the
 * loader provider and the holder provider for their values at that moment.
 */
package app.injection.usecase.playlist;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Each get() builds a new LocalSongsUseCase and assigns the holder, which execute needs.
 */
public final class LocalSongsUseCaseFactory implements Provider {
    public final Provider<LocalSongLoader> loaderProvider;
    public final Provider<DisposableHolder> holderProvider;

    public LocalSongsUseCaseFactory(Provider<LocalSongLoader> loaderProvider,
                                        Provider<DisposableHolder> holderProvider) {
        this.loaderProvider = loaderProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase localSongsUseCase = new LocalSongsUseCase(this.loaderProvider.get());
        localSongsUseCase.holder = this.holderProvider.get();
        return localSongsUseCase;
    }
}
