/*
 * Builds a new MyPlayListViewModel on every get call, stored as its SelectPlayListViewModel parent
 * type. The play-list use case goes to the constructor, and the music repository is assigned to
 * the result afterward.
 */
package app.ui.playlist.list;

import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.prefetch.PlayListsUseCase;

import javax.inject.Provider;

public final class MyPlayListViewModelFactory implements Provider {

    public final Provider<PlayListsUseCase> useCaseProvider;

    public final Provider<MusicRepository> repositoryProvider;

    @Override
    public Object get() {
        // The use case provider is read first, then the repository provider, and each is read once
        // per get.
        SelectPlayListViewModel result = new MyPlayListViewModel(this.useCaseProvider.get());
        result.repository = this.repositoryProvider.get();
        return result;
    }

    public MyPlayListViewModelFactory(Provider<PlayListsUseCase> useCaseProvider,
                                       Provider<MusicRepository> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
