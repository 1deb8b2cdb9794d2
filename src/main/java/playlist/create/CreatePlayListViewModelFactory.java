/*
 * Provider that builds a CreatePlayListViewModel with its no-argument constructor and then sets
 * its repository field, so every get() returns a new view model with a repository fetched for it.
 */
package playlist.create;

import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;

import app.data.MusicRepository;

import javax.inject.Provider;

public final class CreatePlayListViewModelFactory implements Provider {
    public final Provider<MusicRepository> repositoryProvider;

    @Override
    public Object get() {
        CreatePlayListViewModel createPlayListViewModel = new CreatePlayListViewModel();
        createPlayListViewModel.repository = this.repositoryProvider.get();
        return createPlayListViewModel;
    }

    public CreatePlayListViewModelFactory(Provider<MusicRepository> provider) {
        this.repositoryProvider = provider;
    }
}
