/*
 * A javax.inject Provider of FavoriteSongsUseCase: each get() makes a new instance, pulling a
 * LocalSongLoader and a DisposableHolder from their providers at that call.
 */
package app.injection.usecase.playlist;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import storage.scan.LocalSongLoader;

import javax.inject.Provider;

/**
 * Each get() builds a new FavoriteSongsUseCase and assigns the holder the constructor does not
 * take.
 */
public final class FavoriteSongsUseCaseFactory implements Provider {
    public final Provider<LocalSongLoader> loaderProvider;
    public final Provider<DisposableHolder> holderProvider;

    public FavoriteSongsUseCaseFactory(Provider<LocalSongLoader> loaderProvider,
                                      Provider<DisposableHolder> holderProvider) {
        this.loaderProvider = loaderProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase favoriteSongsUseCase = new FavoriteSongsUseCase(this.loaderProvider.get());
        favoriteSongsUseCase.holder = this.holderProvider.get();
        return favoriteSongsUseCase;
    }
}
