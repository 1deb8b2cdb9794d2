/*
 * Provider that builds a new SearchUseCase from a DataSourceHolder on each get, then sets its
 * holder field, which the constructor leaves null and execute needs before it adds the
 * subscription.
 */
package app.injection.usecase.search;

import app.injection.core.DisposableHolder;
import app.injection.usecase.UseCase;

import di.source.DataSourceHolder;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Provider {
    public final Provider<DataSourceHolder> repositoryProvider;
    public final Provider<DisposableHolder> holderProvider;

    public SearchUseCaseFactory(Provider<DataSourceHolder> repositoryProvider,
                                Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        // Separate instances mean separate liveResult objects and separate previous-load tracking
        // in UseCase.load.
        UseCase searchUseCase = new SearchUseCase(this.repositoryProvider.get());
        searchUseCase.holder = this.holderProvider.get();
        return searchUseCase;
    }
}
