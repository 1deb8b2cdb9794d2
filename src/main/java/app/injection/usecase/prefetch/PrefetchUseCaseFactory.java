package app.injection.usecase.prefetch;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import playlist.data.SongRepository;

import javax.inject.Provider;

/**
 * Each get() returns a fresh use case; the holder is assigned by hand because the constructor only
 * takes the repository.
 */
public final class PrefetchUseCaseFactory implements Provider {
    public final Provider<SongRepository> prefetcherProvider;
    public final Provider<DisposableHolder> holderProvider;

    public PrefetchUseCaseFactory(Provider<SongRepository> prefetcherProvider,
                                  Provider<DisposableHolder> holderProvider) {
        this.prefetcherProvider = prefetcherProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        UseCase prefetchUseCase = new PrefetchUseCase(prefetcherProvider.get());
        // Must be set here, since execute reads holder and fails without it.
        prefetchUseCase.holder = holderProvider.get();
        return prefetchUseCase;
    }
}
