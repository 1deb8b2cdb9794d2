package app.injection.usecase.prefetch;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.FlowableUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ErrorMode;

import playlist.data.PlaylistListLoader;
import playlist.data.SongRepository;

import java.util.List;

import javax.inject.Inject;

import k.a.f0.e.b.j_2;
import k.a.f0.e.d.a;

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
        Flowable flowable = songRepository.dataSource.observeAll();
        PlaylistListLoader loader = new PlaylistListLoader(songRepository);
        // Each emission is mapped through the loader, with a prefetch of 2
        ObjectHelper.verifyPositive(2, "prefetch");
        a concatMapped = new a<>(flowable, loader, ErrorMode.IMMEDIATE, 2);
        Function<List, Result> mapper = Result::fromData;
        return new j_2<>(concatMapped, mapper);
    }

    @Override
    public Flowable createFlowable(Void unused) {
        return this.createPrefetchFlowable();
    }
}
