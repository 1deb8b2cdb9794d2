/*
 * Wraps, as data Results, what the loader's song DAO returns from getFavoriteSongs for the given
 * Integer.
 */
package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import javax.inject.Inject;

import io.reactivex.Observable;

import storage.scan.LocalSongLoader;

/**
 * Loads one playlist item; the Integer parameter is its id.
 */
public class FavoriteSongsUseCase extends SingleUseCase<Object, Integer> {
    public LocalSongLoader loader;

    @Inject
    public FavoriteSongsUseCase(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable createSingle(Integer id) {
        // Unlike the category use case, no take(1) caps this query, so every value it emits is
        // wrapped and delivered.
        return loader.dataRepository.songDao
                .getFavoriteSongs(id)
                .map(Result::fromData);
    }
}
