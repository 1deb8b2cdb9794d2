package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import javax.inject.Inject;

import io.reactivex.Observable;

import storage.scan.LocalSongLoader;

/**
 * Loads one playlist item; the Integer parameter is its id.
 */
public class PlaylistItemUseCase extends SingleUseCase<Object, Integer> {
    public LocalSongLoader playlistRepository;

    @Inject
    public PlaylistItemUseCase(LocalSongLoader playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    @Override
    public Observable createSingle(Integer id) {
        return playlistRepository.dataRepository.songDao
                .getFavoriteSongs(id)
                .map(Result::fromData);
    }
}
