package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.util.List;

import k.a.n_2;
import k.a.w;

public interface SongDao {
    n_2<Song> findSongById(int id_song);

    w<Song> findSongByTitle(String name_song);

    n_2<List<Song>> getSongsByArtist(int id_singer);

    n_2<List<Song>> searchSongs(String query, int limit);

    int updatePlayCount(int id_song, long timestamp);

    int updateLastPlayed(int id_song, long timestamp);

    /**
     * Here offset comes before limit. Both are ints, so swapping the two still compiles.
     */
    n_2<List<Song>> getSongsPage(int offset, int limit);

    int countSongs(int playListName);

    n_2<List<Song>> getSongsByPlayListId(int playListName);
}
