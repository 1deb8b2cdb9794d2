/*
 * Hosts playback. onCreate wires the shared MusicPlayer, MediaSessionController,
 * PlaybackCoordinator and SleepTimer instances to this service and to a new MediaPlayer, and
 * registers the notification receiver. onStartCommand handles a stop action, onBind hands out the
 * service, and onDestroy unregisters the receiver and releases the player and the session. The
 * singleton fields set here are filled only once onCreate has run.
 */
package com.galromex.inovation_group.music_bolero.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.receiver.StatusBarReceiver;

import app.ads.session.BaseDownloadNotificationListener;
import app.ads.session.DownloadNotificationItem;
import app.di.component.DaggerAppComponent;
import app.notification.AudioFocusListener;
import app.notification.MediaSessionController;
import app.notification.ModernNotification;
import app.notification.MusicPlayer;
import app.notification.PlaybackCoordinator;
import app.notification.PlaybackNotification;
import app.notification.PlayerBufferingListener;
import app.notification.PlayerCompletionListener;
import app.notification.PlayerPreparedListener;
import app.notification.RemoteNotification;
import app.notification.SleepTimer;
import app.notification.VolumeFader;
import playback.receiver.PlaybackReceiver;

import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

public class PlayService extends Service {
    public static final int DEFAULT_START_FLAGS = 0;

    public Handler mainHandler;
    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    public StatusBarReceiver statusBarReceiver;
    public FileDownloadNotificationHelper<DownloadNotificationItem> notificationHelper;
    public BaseDownloadNotificationListener downloadNotificationListener;
    public FileDownloadQueueSet downloadQueueSet;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("Service", "onCreate: " + getClass().getSimpleName());

        // Set up the shared player with a fresh MediaPlayer and its listeners
        MusicPlayer musicPlayer = MusicPlayer.PlayerHolder.instance;
        // The app component must be a DaggerAppComponent, or this cast throws.
        musicPlayer.musicRepository = ((DaggerAppComponent) MusicApp.appComponent).musicRepositoryProvider.get();
        musicPlayer.context = getApplicationContext();
        musicPlayer.audioFocusListener = new AudioFocusListener(this);
        // The one MediaPlayer is both stored on the player and passed to VolumeFader, so fades act
        // on the same instance that plays.
        MediaPlayer player = musicPlayer.mediaPlayer = new MediaPlayer();
        musicPlayer.volumeFader = new VolumeFader(player);
        musicPlayer.handler = new Handler(Looper.getMainLooper());
        musicPlayer.playbackReceiver = new PlaybackReceiver();
        // Filter for the system broadcast sent when audio output is about to become noisy, such as
        // when headphones are unplugged. It is stored next to playbackReceiver.
        musicPlayer.becomingNoisyFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
        // Each listener is given the MusicPlayer itself, and all of its fields are set by this
        // point.
        musicPlayer.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(musicPlayer));
        musicPlayer.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(musicPlayer));
        musicPlayer.mediaPlayer.setOnBufferingUpdateListener(new PlayerBufferingListener(musicPlayer));

        MediaSessionController sessionController = MediaSessionController.SessionHolder.instance;
        sessionController.service = this;
        sessionController.mediaSession = new MediaSessionCompat(this, "MediaSessionManager");
        // These flags let the session receive media buttons and transport controls. The callback
        // is set before setActive, so the session is never active without a callback.
        sessionController.mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        sessionController.mediaSession.setCallback(sessionController.sessionCallback);
        sessionController.mediaSession.setActive(true);

        // The notification style follows the saved "notify_classic" setting
        PlaybackCoordinator coordinator = PlaybackCoordinator.CoordinatorHolder.instance;
        // The saved flag is read once per onCreate: true picks RemoteNotification, and false or
        // absent picks ModernNotification. A changed setting therefore takes effect only after the
        // service is recreated.
        coordinator.notification = getSharedPreferences("Setting", Context.MODE_PRIVATE).getBoolean("notify_classic", false)
                ? new RemoteNotification(this)
                : new ModernNotification(this);

        SleepTimer sleepTimer = SleepTimer.SleepTimerHolder.instance;
        sleepTimer.context = getApplicationContext();
        sleepTimer.handler = new Handler(Looper.getMainLooper());

        mainHandler = new Handler(getMainLooper());
        statusBarReceiver = new StatusBarReceiver();
        IntentFilter filter = new IntentFilter();
        // StatusBarReceiver ignores intents without an action, so notification buttons must send
        // this action and put their command in the "extra" extra.
        filter.addAction("vns.music.action.notification");
        registerReceiver(statusBarReceiver, filter);

        notificationHelper = new FileDownloadNotificationHelper<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // Unlike the status-bar close command, this stop also stops the sleep timer before
                // removing the foreground state and the notification.
                case "example.music.ACTION_STOP":
                    MusicPlayer.PlayerHolder.instance.reset();
                    SleepTimer.SleepTimerHolder.instance.stop();
                    PlaybackNotification notification = PlaybackCoordinator.CoordinatorHolder.instance.notification;
                    notification.service.stopForeground(true);
                    notification.notificationManager.cancel(1);
                    break;
                default:
                    break;
            }
        }

        // START_NOT_STICKY tells the system not to recreate the service after killing it unless
        // new start intents are pending.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder whose only method gives this service.
        return new PlayBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(statusBarReceiver);
        // Playback ends with the service that hosts it; the next onCreate makes a new player and
        // session, so this service's own are stopped and released.
        MusicPlayer.PlayerHolder.instance.reset();
        // The MediaPlayer is released only after MusicPlayer.reset, since a released MediaPlayer
        // accepts no further calls.
        MusicPlayer.PlayerHolder.instance.mediaPlayer.release();
        // Deactivating first stops the session from taking media buttons before it is released.
        MediaSessionController.SessionHolder.instance.mediaSession.setActive(false);
        MediaSessionController.SessionHolder.instance.mediaSession.release();
    }

    /**
     * Binder returned from onBind; clients in the same process cast to it and call getService to
     * reach this instance directly.
     */
    public class PlayBinder extends Binder {

        public PlayService getService() {
            return PlayService.this;
        }
    }
}
