/*
 * Wraps, as data Results, what the loader's song DAO returns from getRecentSongs for the given
 * Integer.
 */
package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import javax.inject.Inject;

import io.reactivex.Observable;

import storage.scan.LocalSongLoader;

/**
 * Loads playlist detail for an Integer passed through unchanged.
 */
public class RecentSongsUseCase extends SingleUseCase<Object, Integer> {
    public LocalSongLoader loader;

    @Inject
    public RecentSongsUseCase(LocalSongLoader loader) {
        this.loader = loader;
    }


    @Override
    public Observable createSingle(Integer simpleSong) {
        // The Integer reaches the DAO unchanged; with no take(1), each value the query emits
        // becomes its own Result.
        return loader.dataRepository.songDao
                .getRecentSongs(simpleSong)
                .map(Result::fromData);
    }
}
