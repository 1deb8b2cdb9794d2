/*
 * Creates a new ListSongViewModel on every get, each with a CategorySongsUseCase taken from the
 * injected provider at that moment.
 */
package app.music.explore.songlist;

import app.injection.usecase.playlist.CategorySongsUseCase;

import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import javax.inject.Provider;

public final class SongListViewModelProvider
  implements Provider {
    public final Provider<CategorySongsUseCase> useCaseProvider;

    @Override
    public Object get() {
        return new ListSongViewModel(useCaseProvider.get());
    }

    public SongListViewModelProvider(Provider<CategorySongsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
