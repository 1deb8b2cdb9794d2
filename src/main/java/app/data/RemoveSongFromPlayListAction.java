/*
 * An RxJava Action that, when run, removes one song id from one named play list through the
 * repository's songPlayListDao, on whatever scheduler subscribes it.
 */
package app.data;

import io.reactivex.functions.Action;

public class RemoveSongFromPlayListAction implements Action {
    public final MusicRepository repository;
    public final String playListName;
    public final int songId;

    /**
     * Note the order: songId comes before playListName here.
     */
    public RemoveSongFromPlayListAction(MusicRepository repository, int songId, String playListName) {
        this.repository = repository;
        this.songId = songId;
        this.playListName = playListName;
    }

    @Override
    public void run() throws Exception {
        repository.songPlayListDao.removeSongFromPlayList(songId, playListName);
    }
}
