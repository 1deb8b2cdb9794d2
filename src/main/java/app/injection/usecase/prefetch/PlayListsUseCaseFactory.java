/*
 * Provider that builds a PlayListsUseCase on each get, passing the repository to the constructor
 * and setting the holder field by hand, because the constructor leaves it unset and execute adds
 * to it.
 */
package app.injection.usecase.prefetch;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import playlist.data.PlayListRepository;

import javax.inject.Provider;

public final class PlayListsUseCaseFactory implements Provider {
    public final Provider<PlayListRepository> repositoryProvider;
    public final Provider<DisposableHolder> holderProvider;

    public PlayListsUseCaseFactory(Provider<PlayListRepository> repositoryProvider,
                                  Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        // Each get gives a fresh use case, so each caller has its own liveResult.
        UseCase playListsUseCase = new PlayListsUseCase(repositoryProvider.get());
        playListsUseCase.holder = holderProvider.get();
        return playListsUseCase;
    }
}
