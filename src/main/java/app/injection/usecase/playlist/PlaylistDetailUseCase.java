package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import javax.inject.Inject;

import io.reactivex.Observable;

import storage.scan.LocalSongLoader;

/**
 * Loads playlist detail for an Integer passed through unchanged.
 */
public class PlaylistDetailUseCase extends SingleUseCase<Object, Integer> {
    public LocalSongLoader playlistRepository;

    @Inject
    public PlaylistDetailUseCase(LocalSongLoader playlistRepository) {
        this.playlistRepository = playlistRepository;
    }


    @Override
    public Observable createSingle(Integer simpleSong) {
        return playlistRepository.dataRepository.songDao
                .getRecentSongs(simpleSong)
                .map(Result::fromData);
    }
}
