package playlist.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/**
 * Builds a {@link PlayList} with its song count and the cover of its first song,
 * falling back to a plain {@link PlayList} when nothing is found.
 */

public final class PlaylistSongsLoader implements Function {

    public final PlayListRepository repository;

    public PlaylistSongsLoader(PlayListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        PlayList playlist = (PlayList) input;

        // Both lookups key on the playlist name: one yields a song for the cover, the other the
        // song count.
        Maybe<Song> first = repository.songPlayListDao.getLastAddedSong(playlist.name);
        Maybe<Integer> second = repository.songPlayListDao.countSongsInPlayList(playlist.name);

        PlaylistCombiner combiner = new PlaylistCombiner(repository, playlist);
        // A null source fails at once with a NullPointerException, before any combining starts.
        Maybe combine = Maybe.zip(first, second, combiner);
        // The fallback carries only the name, so its count and cover are whatever the one-argument
        // PlayList constructor sets.
        Maybe withDefault = combine.defaultIfEmpty(new PlayList(playlist.name));
        return withDefault.toFlowable();
    }
}
