package playback.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.MusicPlayer;

/**
 * Toggles the playback of {@link MusicPlayer} whenever a broadcast is received.
 */
public class PlaybackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast toggles, whatever its action or extras; the intent is never read.
        MusicPlayer.PlayerHolder.instance.togglePlayback();
    }
}
