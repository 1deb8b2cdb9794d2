package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import javax.inject.Inject;

import k.a.n_2;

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
    public n_2 createSingle(Integer simpleSong) {
        return playlistRepository.dataSource.service
                .getPlaylistDetail(simpleSong)
                .map(Result::fromData);
    }
}
