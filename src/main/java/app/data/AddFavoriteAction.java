package app.data;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Runs favoriteSong only to log its result. The value is never passed to subscribers.
 */
public class AddFavoriteAction implements Action {
    public final MusicRepository manager;
    public final int songId;
    public final long time;

    public AddFavoriteAction(MusicRepository manager, int songId, long time) {
        this.manager = manager;
        this.songId = songId;
        this.time = time;
    }

    @Override
    public void run() throws Exception {
        Log.e("result", "" + manager.songDao.favoriteSong(songId, time));
    }
}
