/*
 * Declares access to song-playlist links keyed by playlist name: a Flowable of a playlist's songs,
 * insert and removal of one link, a Maybe count, a Single link lookup by song id, and a Maybe
 * song.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SongPlayListDao {

    Flowable<List<Song>> getSongsInPlayList(String playListName);

    void insertSongPlayList(SongPlayList playList);

    void removeSongFromPlayList(int songId, String playListName);

    Maybe<Integer> countSongsInPlayList(String playListName);

    Single<SongPlayList> getSongPlayList(int songId, String playListName);

    Maybe<Song> getLastAddedSong(String playListName);
}
