package app.data;

import io.reactivex.functions.Action;

/**
 * Deferred removal of a song from a named playlist. Nothing happens until run is called.
 */
public class HistoryRecordAction implements Action {
    public final MusicRepository repository;
    public final String value;
    public final int index;

    public HistoryRecordAction(MusicRepository repository, int songId, String playListName) {
        this.repository = repository;
        // songId is stored as index, and playListName as value.
        this.index = songId;
        this.value = playListName;
    }

    @Override
    public void run() throws Exception {
        repository.songPlayListDao.removeSongFromPlayList(index, value);
    }
}
