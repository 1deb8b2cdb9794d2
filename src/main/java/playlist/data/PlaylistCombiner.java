/*
 * Zips a playlist's last-added song with its song count into a new PlayList. It carries the
 * original name, the count and a cover URL formed by appending the song's icon to a fixed upload
 * path.
 */
package playlist.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import io.reactivex.functions.BiFunction;

public class PlaylistCombiner implements BiFunction {
    public final PlayList playlist;

    public PlaylistCombiner(PlayListRepository repository, PlayList playlist) {
        this.playlist = playlist;
    }

    @Override
    public Object apply(Object songValue, Object countValue) throws Exception {
        Song song = (Song) songValue;
        Integer songCount = (Integer) countValue;
        return new PlayList(playlist.name, songCount.intValue(),
                "https://www.media.example/data/upload/" + song.icon);
    }
}
