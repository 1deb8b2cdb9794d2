/*
 * Creates a new SearchViewModel on every get call from a SearchUseCase taken from the provider.
 * Unlike the play-list factories, it assigns no repository afterward.
 */
package app.ui.search;

import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;

import app.injection.usecase.search.SearchUseCase;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Provider {

    public final Provider<SearchUseCase> useCaseProvider;

    @Override
    public Object get() {
        return new SearchViewModel(this.useCaseProvider.get());
    }

    public SearchViewModelFactory(Provider<SearchUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
