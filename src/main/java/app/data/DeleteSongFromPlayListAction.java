package app.data;

import io.reactivex.functions.Action;

/**
 * Runs on whatever scheduler subscribes it. DeleteSongObserver uses the io scheduler for this.
 */
public class DeleteSongFromPlayListAction implements Action {
    public final MusicRepository manager;
    public final String playListName, songName;

    public DeleteSongFromPlayListAction(MusicRepository manager, String playListName, String songName) {
        this.manager = manager;
        this.playListName = playListName;
        this.songName = songName;
    }

    @Override
    public void run() throws Exception {
        manager.playListDao.renamePlayList(playListName, songName);
    }
}
