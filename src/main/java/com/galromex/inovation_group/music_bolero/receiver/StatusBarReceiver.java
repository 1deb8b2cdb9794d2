/*
 * Handles notification-button broadcasts by reading a command from the "extra" string extra and
 * calling the matching method on the shared MusicPlayer; an unknown or missing command does
 * nothing.
 */
package com.galromex.inovation_group.music_bolero.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.notification.MusicPlayer;
import app.notification.PlaybackCoordinator;
import app.notification.PlaybackNotification;

public class StatusBarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action only has to be present. Which control was pressed comes from the extra, not
        // from the action.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        String action = intent.getStringExtra("extra");

        // TextUtils.equals accepts a null extra, which then matches no branch.
        if (TextUtils.equals(action, "play_pause")) {
            MusicPlayer.PlayerHolder.instance.togglePlayback();
        } else if (TextUtils.equals(action, "prev")) {
            MusicPlayer.PlayerHolder.instance.playPrevious();
        } else if (TextUtils.equals(action, "next")) {
            MusicPlayer.PlayerHolder.instance.playNext();
        } else if (TextUtils.equals(action, "close")) {
            // Close stops playback, drops foreground state and removes the notification with id 1.
            MusicPlayer.PlayerHolder.instance.reset();
            PlaybackNotification notification = PlaybackCoordinator.CoordinatorHolder.instance.notification;
            notification.service.stopForeground(true);
            notification.notificationManager.cancel(1);
        }
    }
}
