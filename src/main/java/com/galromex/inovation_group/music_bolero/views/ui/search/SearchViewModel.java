package com.galromex.inovation_group.music_bolero.views.ui.search;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.injection.usecase.search.SearchUseCase;
import app.ui.search.SearchViewModelObserver;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the search results that SearchActivity observes. SearchActivity starts each search through
 * searchUseCase.execute.
 */
public class SearchViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> results = new MutableLiveData<>();

    public SearchUseCase searchUseCase;

    @Override
    public void initialize() {
        super.initialize();
        // Needs searchUseCase from the constructor. liveResult is handled by SearchViewModelObserver.
        searchUseCase.liveResult.observe(this, new SearchViewModelObserver(this));
    }

    @Inject
    public SearchViewModel(SearchUseCase searchUseCase) {
        this.searchUseCase = searchUseCase;
    }
}
