package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import k.a.e0.n_2;

/**
 * Predicate that passes only non-null Song items. A null item yields false.
 */
public final class NonNullSong implements n_2<Song, Boolean> {
    public static final NonNullSong INSTANCE = new NonNullSong();

    @Override
    public final Boolean b(Song it) {
        return it != null;
    }
}
