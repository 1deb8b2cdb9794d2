/*
 * Builds a new SelectPlayListViewModel on every get call, passing the play-list use case to its
 * constructor and then assigning the music repository. SelectPlayListDialog later reads that
 * repository to add songs, so a view model from another source would need the field set the same
 * way.
 */
package app.ui.playlist.select;

import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.prefetch.PlayListsUseCase;

import javax.inject.Provider;

public final class SelectPlayListViewModelFactory implements Provider {

    public final Provider<PlayListsUseCase> useCaseProvider;

    public final Provider<MusicRepository> repositoryProvider;

    @Override
    public Object get() {
        SelectPlayListViewModel result = new SelectPlayListViewModel(this.useCaseProvider.get());
        result.repository = this.repositoryProvider.get();
        return result;
    }

    public SelectPlayListViewModelFactory(Provider<PlayListsUseCase> useCaseProvider,
                                           Provider<MusicRepository> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
