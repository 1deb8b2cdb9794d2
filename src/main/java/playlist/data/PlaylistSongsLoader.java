package playlist.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import k.a.e0.n_2;
import k.a.f0.e.c.f;
import k.a.f0.e.c.h_2;
import k.a.j_2;
import k.a.l_2;

/**
 * Builds a {@link PlayList} with its song count and the cover of its first song,
 * falling back to a plain {@link PlayList} when nothing is found.
 */

public final class PlaylistSongsLoader implements n_2 {

    public final SongRepository repository;

    public PlaylistSongsLoader(SongRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object b(Object input) {
        PlayList playlist = (PlayList) input;

        // Both lookups key on the playlist name: one yields a song for the cover, the other the
        // song count.
        j_2<Song> first = repository.playlistStore.getSongByTitle(playlist.name);
        j_2<Integer> second = repository.playlistStore.countSongsInPlayList(playlist.name);

        PlaylistCombiner combiner = new PlaylistCombiner(repository, playlist);
        // A null source fails at once with a NullPointerException, before any combining starts.
        if (first == null) {
            throw new NullPointerException("source1 is null");
        }
        if (second == null) {
            throw new NullPointerException("source2 is null");
        }
        n_2 zipper = k.a.f0.b.a.a(combiner);
        l_2[] sources = {first, second};
        h_2 combine = new h_2<>(sources, zipper);
        // The fallback carries only the name, so its count and cover are whatever the one-argument
        // PlayList constructor sets.
        k.a.f0.e.c.c fallback = new k.a.f0.e.c.c<>(new PlayList(playlist.name));
        k.a.f0.e.c.e withDefault = new k.a.f0.e.c.e<>(combine, fallback);
        // use the fused conversion when the source supports it
        return (Object) withDefault instanceof k.a.f0.c.b
                ? ((k.a.f0.c.b) (Object) withDefault).c()
                : k.a.i0.a.b(new f(withDefault));
    }
}
