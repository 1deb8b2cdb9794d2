/*
 * Action that inserts one SongPlayList row through the repository's song-playlist DAO;
 * AddSongToPlayListObserver runs it on the io scheduler when its check yields false.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import io.reactivex.functions.Action;

public class InsertSongPlayListAction implements Action {
    public final MusicRepository manager;
    public final SongPlayList playList;

    public InsertSongPlayListAction(MusicRepository manager, SongPlayList playList) {
        this.manager = manager;
        this.playList = playList;
    }

    @Override
    public void run() throws Exception {
        manager.songPlayListDao.insertSongPlayList(playList);
    }
}
