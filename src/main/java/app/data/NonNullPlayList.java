/*
 * Stateless function that maps a PlayList to true when it is non-null and to false for null, so
 * the single INSTANCE can be shared.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import io.reactivex.functions.Function;

public final class NonNullPlayList implements Function<PlayList, Boolean> {
    public static final NonNullPlayList INSTANCE = new NonNullPlayList();

    @Override
    public final Boolean apply(PlayList it) {
        return it != null;
    }
}
