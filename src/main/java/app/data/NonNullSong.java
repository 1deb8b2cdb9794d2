/*
 * Maps a Song to true when it is not null and to false otherwise; INSTANCE holds no state and can
 * be reused.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import io.reactivex.functions.Function;

public final class NonNullSong implements Function<Song, Boolean> {
    public static final NonNullSong INSTANCE = new NonNullSong();

    @Override
    public final Boolean apply(Song it) {
        return it != null;
    }
}
