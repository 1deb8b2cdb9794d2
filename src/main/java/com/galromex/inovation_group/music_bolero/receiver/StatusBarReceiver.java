package com.galromex.inovation_group.music_bolero.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.notification.MusicPlayer;

public class StatusBarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any non-empty action passes here; the command itself is read from the "extra" string.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        String action = intent.getStringExtra("extra");

        // A missing or unknown extra matches no branch and does nothing.
        if (TextUtils.equals(action, "play_pause")) {
            MusicPlayer.InstanceHolder.instance.togglePlayback();
        } else if (TextUtils.equals(action, "prev")) {
            MusicPlayer.InstanceHolder.instance.playPrevious();
        } else if (TextUtils.equals(action, "next")) {
            MusicPlayer.InstanceHolder.instance.playNext();
        }
    }
}
