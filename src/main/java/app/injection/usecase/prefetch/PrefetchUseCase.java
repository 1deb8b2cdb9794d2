package app.injection.usecase.prefetch;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.FlowableUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import playlist.data.PlaylistListLoader;
import playlist.data.SongRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Takes no parameter; the whole data source is observed on each execute.
 */
public class PrefetchUseCase extends FlowableUseCase<Void, Void> {
    public SongRepository prefetcher;

    @Inject
    public PrefetchUseCase(SongRepository prefetcher) {
        this.prefetcher = prefetcher;
    }

    /**
     * Observes every row from the repository's data source, runs each emission through the loader,
     * and wraps the lists as data results.
     */
    public Flowable createPrefetchFlowable() {
        SongRepository songRepository = this.prefetcher;
        Flowable flowable = songRepository.localSource.getAllPlayLists();
        PlaylistListLoader loader = new PlaylistListLoader(songRepository);
        // Each emission is mapped through the loader, with a prefetch of 2
        Flowable concatMapped = flowable.concatMapSingle(loader, 2);
        Function<List, Result> mapper = Result::fromData;
        return concatMapped.map(mapper);
    }

    @Override
    public Flowable createFlowable(Void unused) {
        return this.createPrefetchFlowable();
    }
}
