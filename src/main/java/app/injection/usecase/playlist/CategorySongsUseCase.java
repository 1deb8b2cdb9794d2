package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import storage.scan.LocalSongLoader;

/**
 * Parameters arrive as a map whose keys are "playlistId" and "OFF_SET".
 */
public class CategorySongsUseCase extends SingleUseCase<Object, Map<String, Integer>> {
    public LocalSongLoader loader;

    @Inject
    public CategorySongsUseCase(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable createSingle(Map<String, Integer> stringIntegerMap) {
        // Unboxing to int throws NullPointerException if "playlistId" or "OFF_SET" is missing.
        int id = stringIntegerMap.get("playlistId");
        int page = stringIntegerMap.get("OFF_SET");
        // SingleUseCase applies its own schedulers on top, and results are still observed on the
        // main thread.
        // One page per request: the query would emit again on every change of DSNhac (each play
        // writes it), and the screens would append that page once more.
        return loader.dataRepository.songDao
                .getSongsByCategory(id, page)
                .take(1)
                .map(Result::fromData)
                .subscribeOn(Schedulers.computation());
    }
}
