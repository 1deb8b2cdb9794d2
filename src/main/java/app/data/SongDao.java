/*
 * Declares song queries and updates: lookups and paged lists come back as Observable or Single,
 * and the last-played, favorite and count operations return an int directly.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SongDao {
    /**
     * Song ids are ints here but a String in findFavoriteSong.
     */
    Observable<Song> findSongById(int songId);

    Single<Song> findFavoriteSong(String songId);

    Observable<List<Song>> getFavoriteSongs(int offset);

    Observable<List<Song>> searchSongs(String query, int offset);

    int updateLastPlayed(int songId, long timestamp);

    int favoriteSong(int songId, long timestamp);

    int unfavoriteSong(int songId);

    /**
     * Here catId comes before offset. Both are ints, so swapping the two still compiles.
     */
    Observable<List<Song>> getSongsByCategory(int catId, int offset);

    int countSongs(int catId);

    Observable<List<Song>> getRecentSongs(int offset);
}
