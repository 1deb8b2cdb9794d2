package com.galromex.inovation_group.music_bolero.views.ui.search;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.injection.usecase.search.SearchUseCase;
import app.ui.search.SearchViewModelObserver;

import h.p.q;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the search results that SearchActivity observes. SearchActivity starts each search through
 * repository.subscribe.
 */
public class SearchViewModel extends BaseLifecycleViewModel {
    public q<List<Song>> results = new q<>();

    public SearchUseCase repository;

    @Override
    public void initialize() {
        super.initialize();
        // Needs repository from the constructor. liveResult is handled by SearchViewModelObserver.
        repository.liveResult.e(this, new SearchViewModelObserver(this));
    }

    @Inject
    public SearchViewModel(SearchUseCase repository) {
        this.repository = repository;
    }
}
