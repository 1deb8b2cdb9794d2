package playlist.data;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Flat-maps a list of playlists through {@link PlaylistSongsLoader}.
 */

public final class PlaylistListLoader implements Function {

    public final PlayListRepository repository;

    public PlaylistListLoader(PlayListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        // A null list throws here instead of giving an empty result.
        Flowable source = Flowable.fromIterable(list);
        PlaylistSongsLoader mapper = new PlaylistSongsLoader(repository);
        // Each playlist is expanded through PlaylistSongsLoader. Errors are not delayed.
        Flowable flattened = source.flatMap(mapper);
        return flattened.toList();
    }

}
