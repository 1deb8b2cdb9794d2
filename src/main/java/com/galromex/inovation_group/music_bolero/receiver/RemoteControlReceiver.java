/*
 * Turns media-button broadcasts into calls on the shared MusicPlayer instance. Play, pause,
 * play/pause and headset hook all toggle playback, previous and next skip, and other keys are
 * ignored.
 */
package com.galromex.inovation_group.music_bolero.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import app.notification.MusicPlayer;

public class RemoteControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Acting only on key release means a single press, which sends a down event and then an up
        // event, triggers one action.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return;
        }

        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                MusicPlayer.PlayerHolder.instance.togglePlayback();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                MusicPlayer.PlayerHolder.instance.playPrevious();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                MusicPlayer.PlayerHolder.instance.playNext();
                break;
            default:
                break;
        }
    }
}
