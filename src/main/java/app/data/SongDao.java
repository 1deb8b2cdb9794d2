package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SongDao {
    Observable<Song> findSongById(int id_song);

    Single<Song> findSongByTitle(String name_song);

    Observable<List<Song>> getSongsByArtist(int id_singer);

    Observable<List<Song>> searchSongs(String query, int limit);

    int updatePlayCount(int id_song, long timestamp);

    int updateLastPlayed(int id_song, long timestamp);

    int unfavoriteSong(int id_song);

    /**
     * Here offset comes before limit. Both are ints, so swapping the two still compiles.
     */
    Observable<List<Song>> getSongsPage(int offset, int limit);

    int countSongs(int playListName);

    Observable<List<Song>> getSongsByPlayListId(int playListName);
}
