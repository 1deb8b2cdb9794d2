/*
 * Streams all playlists from the playlist DAO, turns each emitted value into a Single through a
 * PlaylistListLoader, and wraps each list that Single yields in a Result for FlowableUseCase to
 * post.
 */
package app.injection.usecase.prefetch;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.FlowableUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import playlist.data.PlaylistListLoader;
import playlist.data.PlayListRepository;

import java.util.List;

import javax.inject.Inject;

public class PlayListsUseCase extends FlowableUseCase<Void, Void> {
    public PlayListRepository repository;

    @Inject
    public PlayListsUseCase(PlayListRepository repository) {
        this.repository = repository;
    }

    public Flowable createPlayListsFlowable() {
        Flowable flowable = repository.playListDao.getAllPlayLists();
        PlaylistListLoader loader = new PlaylistListLoader(repository);
        // Each emission is mapped through the loader, with a prefetch of 2
        Flowable concatMapped = flowable.concatMapSingle(loader, 2);
        Function<List, Result> mapper = Result::fromData;
        return concatMapped.map(mapper);
    }

    @Override
    public Flowable createFlowable(Void unused) {
        return this.createPlayListsFlowable();
    }
}
