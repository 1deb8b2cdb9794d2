package app.data;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Runs updateLastPlayed only to log its result. The value is never passed to subscribers.
 */
public class UpdateLastPlayedAction implements Action {
    public final MusicRepository manager;
    public final int songId;
    public final long time;

    public UpdateLastPlayedAction(MusicRepository manager, int songId, long time) {
        this.manager = manager;
        this.songId = songId;
        this.time = time;
    }

    @Override
    public void run() throws Exception {
        Log.e("result", "" + manager.songDao.updateLastPlayed(songId, time));
    }
}
