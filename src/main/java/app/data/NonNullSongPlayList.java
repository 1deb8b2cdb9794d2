package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import k.a.e0.n_2;

/**
 * Predicate that passes only non-null SongPlayList items. A null item yields false.
 */
public final class NonNullSongPlayList implements n_2<SongPlayList, Boolean> {
    public static final NonNullSongPlayList INSTANCE = new NonNullSongPlayList();

    @Override
    public final Boolean b(SongPlayList it) {
        return it != null;
    }
}
