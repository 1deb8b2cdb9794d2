package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import k.a.e0.n_2;

/**
 * Predicate that passes only non-null PlayList items. A null item yields false.
 */
public final class NonNullPlayList implements n_2<PlayList, Boolean> {
    public static final NonNullPlayList INSTANCE = new NonNullPlayList();

    @Override
    public final Boolean b(PlayList it) {
        return it != null;
    }
}
