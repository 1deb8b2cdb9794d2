/*
 * Looks up a playlist's songs by name through the loader's song-playlist DAO and wraps each
 * emitted list as a data Result.
 */
package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.FlowableUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import storage.scan.LocalSongLoader;

/**
 * Stream-based: each list emitted for a playlist name is posted, not just the first.
 */
public class PlayListSongsUseCase extends FlowableUseCase<List, String> {
    public LocalSongLoader loader;

    @Inject
    public PlayListSongsUseCase(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public Flowable createFlowable(String playListName) {
        Flowable flowable = loader.dataRepository.songPlayListDao.getSongsInPlayList(playListName);
        // Typed as Function<List, Result> so it applies to the raw Flowable; an emission that is
        // not a List fails with ClassCastException inside map.
        Function<List, Result> mapper = Result::fromData;
        return flowable.map(mapper);
    }
}
