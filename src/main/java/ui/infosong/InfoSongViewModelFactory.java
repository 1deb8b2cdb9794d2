/*
 * Creates a new InfoSongViewModel on each get, passing it the repository resolved from the
 * injected provider at that moment.
 */
package ui.infosong;

import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;

import app.data.MusicRepository;

import javax.inject.Provider;

public final class InfoSongViewModelFactory implements Provider<InfoSongViewModel> {
    public final Provider<MusicRepository> repository;

    public InfoSongViewModelFactory(Provider<MusicRepository> repository) {
        this.repository = repository;
    }

    @Override
    public InfoSongViewModel get() {
        return new InfoSongViewModel(repository.get());
    }
}
