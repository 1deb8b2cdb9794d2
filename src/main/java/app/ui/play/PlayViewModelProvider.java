package app.ui.play;

import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;

import app.data.MusicRepository;

import javax.inject.Provider;

/**
 * Each get call makes a new PlayViewModel with the repository taken from the provider at that
 * moment.
 */
public final class PlayViewModelProvider implements Provider<PlayViewModel> {
    public final Provider<MusicRepository> repository;

    public PlayViewModelProvider(Provider<MusicRepository> repository) {
        this.repository = repository;
    }

    @Override
    public PlayViewModel get() {
        return new PlayViewModel(repository.get());
    }
}
