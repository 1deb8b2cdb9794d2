package playlist.data;

import java.util.List;

import k.a.e0.n_2;
import k.a.f;
import k.a.f0.e.b.g;
import k.a.f0.e.b.p;
import k.a.f0.e.b.s;

/**
 * Flat-maps a list of playlists through {@link PlaylistSongsLoader}.
 */

public final class PlaylistListLoader implements n_2 {

    public final SongRepository repository;

    public PlaylistListLoader(SongRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object b(Object input) {
        List list = (List) input;
        // A null list throws here instead of giving an empty result.
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        f source = k.a.i0.a.b(new g<>(list));
        PlaylistSongsLoader mapper = new PlaylistSongsLoader(repository);
        // One value is used both as maxConcurrency and as bufferSize, and each is validated first.
        int bufferSize = f.b_3;
        k.a.f0.b.b.c(bufferSize, "maxConcurrency");
        k.a.f0.b.b.c(bufferSize, "bufferSize");
        f flattened;
        if (source instanceof k.a.f0.c.g) {
            // scalar source: map its single value directly, or complete empty
            Object value = ((k.a.f0.c.g) source).call();
            // A null scalar gives an empty result without calling the mapper.
            if (value == null) {
                flattened = k.a.i0.a.b(k.a.f0.e.b.d.c);
            } else {
                flattened = k.a.i0.a.b(new p<>(value, mapper));
            }
        } else {
            // Each playlist is expanded through PlaylistSongsLoader. Errors are not delayed
            // (false).
            flattened = k.a.i0.a.b(new k.a.f0.e.b.e<>(source, mapper, false, bufferSize, bufferSize));
        }
        return new s<>(flattened);
    }

}
