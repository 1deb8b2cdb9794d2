/*
 * Maps a SongPlayList to true when it is not null and to false otherwise; INSTANCE holds no state
 * and can be reused anywhere.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import io.reactivex.functions.Function;

public final class NonNullSongPlayList implements Function<SongPlayList, Boolean> {
    public static final NonNullSongPlayList INSTANCE = new NonNullSongPlayList();

    @Override
    public final Boolean apply(SongPlayList it) {
        return it != null;
    }
}
