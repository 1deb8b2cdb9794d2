package app.music.explore.songlist;

import app.injection.usecase.playlist.PlaylistPagedUseCase;

import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import javax.inject.Provider;

public final class SongListViewModelProvider
  implements Provider {
    public final Provider<PlaylistPagedUseCase> songViewModelProvider;

    @Override
    public Object get() {
        // Each call makes a new ListSongViewModel with a use case taken from the provider at that
        // moment.
        return new ListSongViewModel(songViewModelProvider.get());
    }

    public SongListViewModelProvider(Provider<PlaylistPagedUseCase> provider) {
        songViewModelProvider = provider;
    }
}
