/*
 * Action that passes songId to the song DAO's unfavoriteSong when run; it returns nothing, and any
 * exception from the DAO propagates out of run.
 */
package app.data;

import io.reactivex.functions.Action;

public class DeleteFavoriteAction implements Action {
    public final MusicRepository manager;
    public final int songId;

    public DeleteFavoriteAction(MusicRepository manager, int songId) {
        this.manager = manager;
        this.songId = songId;
    }

    @Override
    public void run() throws Exception {
        manager.songDao.unfavoriteSong(songId);
    }
}
