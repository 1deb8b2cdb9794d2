package app.data;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Runs updatePlayCount only to log its result. The value is never passed to subscribers.
 */
public class CheckSongResultAction implements Action {
    public final MusicRepository manager;
    public final int songId;
    public final long time;

    public CheckSongResultAction(MusicRepository manager, int songId, long time) {
        this.manager = manager;
        this.songId = songId;
        this.time = time;
    }

    @Override
    public void run() throws Exception {
        Log.e("result", "" + manager.songDao.updatePlayCount(songId, time));
    }
}
