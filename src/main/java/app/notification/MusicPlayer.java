package app.notification;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.galromex.inovation_group.music_bolero.MusicApp;
import app.ads.DurationFormat;
import app.ads.AppPrefs;
import app.ads.SongFileUtils;
import app.ads.ToastUtil;
import com.galromex.inovation_group.music_bolero.app.ads.cache.CacheManager;
import app.data.UpdateLastPlayedAction;
import app.data.MusicRepository;
import app.data.NoOpCompletableObserver;
import app.playback.RepeatMode;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import playback.receiver.PlaybackReceiver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * A play music player with life cycle callback to interact with ui component
 */

public class MusicPlayer {
    /**
     * Created at class load. context, mediaPlayer, handler, volumeFader, audioFocusListener,
     * playbackReceiver and becomingNoisyFilter must be assigned before playback methods run.
     */
    public static class PlayerHolder {
        public static MusicPlayer instance = new MusicPlayer();

        private PlayerHolder() {
        }
    }

    /**
     * A {@link android.content.IntentFilter IntentFilter} registered together with
     * {@link #playbackReceiver} while playing.
     */
    public IntentFilter becomingNoisyFilter;

    private MusicPlayer() {
    }

    public int bufferPercent = 0;
    /**
     * The player state need to update through the process of main job.
     * <br>Current states: </>
     * <ul>
     * <li>{@link #STATE_IDLE}</li>
     * <li>{@link #STATE_PREPARING}</li>
     * <li>{@link #STATE_PLAYING}</li>
     * <li>{@link #STATE_PAUSE}</li>
     * </ul>
     */
    public int state = STATE_IDLE;
    /**
     * Transitions: playAt sets PREPARING, play sets PLAYING, stop sets PAUSE, reset sets IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Reposts itself every 300 ms until removed in stop(). It reports progress only while PLAYING.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (PlaybackListener listener : listeners)
                    listener.onPositionChanged(mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 300);
        }
    };

    public boolean isPaused() {
        return state == STATE_PAUSE;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    /**
     * A container hold all {@link MusicPlayer}'s runtime life cycle callback
     */
    public final List<PlaybackListener> listeners = new ArrayList<>();

    public List<Song> songs = new ArrayList<>();
    /**
     * An instance to manage the life cycle of media player when other audio interrupt or
     * media output change.
     */
    public AudioFocusListener audioFocusListener;
    @Inject
    public MusicRepository musicRepository;

    public VolumeFader volumeFader;
    public Context context;

    /**
     * the media player who handle play song
     * */
    public MediaPlayer mediaPlayer;
    public Handler handler;

    /**
     * Works on a copy and drops a null only at index 0. The list is cleared in place, so
     * references to songs stay valid. play_position is not reset.
     */
    public void setPlaylist(List<Song> list) {
        List<Song> songs = new ArrayList<>(list);
        if (!songs.isEmpty() && songs.get(0) == null)
            songs.remove(0);
        this.songs.clear();
        this.songs.addAll(songs);
    }

    /**
     * Play the new or resume the old
     */
    public void play(boolean fadeIn) {
        // Runs only from PREPARING or PAUSE. IDLE and PLAYING return here.
        if (!isPreparing() && !isPaused()) return;
        boolean focus = audioFocusListener.audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        // If focus is denied, the state stays unchanged, but the volume step below still runs.
        if (focus) {
            mediaPlayer.start();
            //start updating the state
            state = STATE_PLAYING;
            handler.post(progressUpdater);
            MediaSessionController.SessionHolder.instance.updatePlaybackState();

            // Registered on every successful start; stop() unregisters it on leaving PLAYING, so
            // the two must stay paired.
            context.registerReceiver(playbackReceiver, becomingNoisyFilter);
            PlaybackCoordinator coordinator = PlaybackCoordinator.CoordinatorHolder.instance;
            Song song = getCurrentSong();
            if (song != null)
                coordinator.notification.update(song, true);
            for (PlaybackListener listener : listeners) listener.onPlay();
        }
        if (fadeIn) {
            volumeFader.handler.removeCallbacks(volumeFader.fadeInRunnable);
            volumeFader.handler.removeCallbacks(volumeFader.fadeOutRunnable);
            volumeFader.handler.post(volumeFader.fadeInRunnable);
        } else {
            volumeFader.player.setVolume(1.0f, 1.0f);
        }
    }

    /**
     * Stop the playing song, abandon the audio focus and unregistered the receiver.
     */
    public void stop(boolean giveUpAudioFocus, boolean smoothStop) {
        // No-op unless PLAYING, so the receiver is unregistered only after play() registered it.
        if (!isPlaying()) return;
        // A smooth stop does not pause the player here; that is left to fadeOutRunnable.
        if (smoothStop) {
            volumeFader.handler.removeCallbacks(volumeFader.fadeInRunnable);
            volumeFader.handler.removeCallbacks(volumeFader.fadeOutRunnable);
            volumeFader.handler.post(volumeFader.fadeOutRunnable);
        } else {
            mediaPlayer.pause();
        }
        //stop progressBar
        state = STATE_PAUSE;
        handler.removeCallbacks(progressUpdater);
        MediaSessionController.SessionHolder.instance.updatePlaybackState();
        PlaybackCoordinator coordinator = PlaybackCoordinator.CoordinatorHolder.instance;
        Song song = getCurrentSong();
        if (song != null)
            coordinator.notification.update(song, false);
        context.unregisterReceiver(playbackReceiver);

        if (giveUpAudioFocus)
            audioFocusListener.audioManager.abandonAudioFocus(audioFocusListener);

        for (PlaybackListener listener : listeners) listener.onPlaybackStopped();


    }

    /**
     * Play the given song, adding it to the playlist when it is not there yet.
     * @param song {@link Song}
     */
    public void playSong(Song song) {
        // Matching uses Song.equals. An unknown song is appended and played from the end.
        int index = songs.indexOf(song);
        if (index < 0) {
            songs.add(song);
            index = songs.size() - 1;
        }
        playAt(index);
    }

    /**
     * Play the song at the given position, wrapping around the playlist bounds.
     * @param position index in the playlist
     */
    public void playAt(int position) {

        // An empty playlist changes nothing, not even the state.
        if (songs.isEmpty()) return;

        // Wraps by one step only. With 5 songs, -1 becomes 4 and 5 becomes 0; any index past the
        // end also becomes 0.
        if (position < 0)
            position = songs.size() - 1;
        else if (position >= songs.size())
            position = 0;

        // Must be saved before getCurrentSong(), which reads the position back from preferences.
        AppPrefs.putInt("play_position", position);



        final Song song = getCurrentSong();

        if (song == null) return;

        // Leaving PLAYING goes through stop(), which play() undoes once the new source is prepared.
        if (isPlaying())
            stop(true, false);
        // PREPARING makes PlayerPreparedListener start playback once the source is ready.
        state = STATE_PREPARING;

        for (PlaybackListener listener : listeners) listener.onSongChanged(song);

        MediaSessionController sessionController = MediaSessionController.SessionHolder.instance;
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, "channelTitle")
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, DurationFormat.parseDuration(song.playTime));
        sessionController.mediaSession.setMetadata(metadata.build());
        MediaSessionController.SessionHolder.instance.updatePlaybackState();
        //post current playing song to notification
        PlaybackCoordinator.CoordinatorHolder.instance.notification.update(song, true);

        String localUrl = SongFileUtils.getLocalPath(song, context);
        // The local file is used only when its path is non-empty and the permission check returns
        // 0; otherwise cache or stream.
        if (!localUrl.isEmpty() && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            prepareSource(localUrl, true);
        } else {
            CacheManager cacheManager = MusicApp.getMediaCache(context);
            String cacheKey = String.valueOf(song.id);
            if (cacheKey == null) {
                throw new NullPointerException("Url can't be null!");
            }
            if (cacheManager.getCachedFile(cacheKey).exists()) {

                Log.e("play ", "cache");
                File cacheFile = cacheManager.getCachedFile(cacheKey);
                cacheManager.touch(cacheFile);
                // A cached copy plays as a file URI with local=true, so it skips the proxy.
                prepareSource(Uri
                        .fromFile(cacheFile)
                        .toString(), true);

            } else {
                // local=false makes prepareSource route this through the cache proxy keyed by song
                // id.
                prepareSource("http://stream.example/music/m4a/0/box/" + song.link, false);
            }
        }

    }

    /**
     * Prepared resource for music player.
     * @param url   resource's path
     * @param local sign to check data source
     */
    private void prepareSource(String url, boolean local) {
        try {
            Song song = getCurrentSong();
            // The proxy is keyed by the same id string that is checked against the cache above.
            if (!local)
                url = MusicApp.getMediaCache(context).getProxyUrl(url, String.valueOf(song.id));

            // Resetting first is required, since MediaPlayer accepts setDataSource only in its
            // idle state. A fade still running from a pause just before would pause the new source.
            if (volumeFader.fade != null) volumeFader.fade.cancel();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Asynchronous: PlayerPreparedListener starts playback when it completes.
            mediaPlayer.prepareAsync();

            // Reached only when the data source was set. The result goes to a no-op observer.
            Completable.fromAction(new UpdateLastPlayedAction(musicRepository, song.id, System.currentTimeMillis()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NoOpCompletableObserver());

        } catch (IOException e) {
            // On failure the state stays PREPARING, and the user is shown a toast.
            e.printStackTrace();
            ToastUtil.showMessage("B\u00e0i h\u00e1t hi\u1ec7n t\u1ea1i kh\u00f4ng th\u1ec3 \u0111\u01b0\u1ee3c ph\u00e1t");
        }
    }

    /**
     * Play the next song in playlist then index increase
     */
    public void playNext() {
        // Default mode example: 3 songs at position 2 gives 3, which playAt wraps to 0.
        if (songs == null || songs.isEmpty()) return;
        int pos;
        switch (RepeatMode.fromValue(AppPrefs.getPlayMode())) {
            case SHUFFLE:
                pos = new Random().nextInt(songs.size());
                break;
            case SINGLE:
                pos = loadPlayPosition();
                break;
            default:
                pos = loadPlayPosition() + 1;
                break;
        }
        playAt(pos);
    }

    /**
     * Play the previous song in playlist then  index decrease
     */
    public void playPrevious() {
        // Default mode at position 0 gives -1, which playAt wraps to the last song.
        if (songs.isEmpty()) return;
        int pos;
        switch (RepeatMode.fromValue(AppPrefs.getPlayMode())) {
            case SHUFFLE:
                pos = new Random().nextInt(songs.size());
                break;
            case SINGLE:
                pos = loadPlayPosition();
                break;
            default:
                pos = loadPlayPosition() - 1;
                break;
        }
        playAt(pos);

    }


    /**
     * Clamps the stored position. An out-of-range value is reset to 0 and saved. With an empty
     * list this returns 0.
     */
    public int loadPlayPosition() {
        int position = AppPrefs.getInt("play_position", 0);
        if (position < 0 || position >= songs.size()) {
            position = 0;
            AppPrefs.putInt("play_position", 0);
        }
        return position;
    }


    /***
     * Toggle player state from playing to pausing or vice versa.
     *****/
    public void togglePlayback() {
        // During PREPARING, reset() drops the pending prepare. stop() returns early there; focus
        // was given up when playAt() left PLAYING.
        if (isPreparing()) {
            reset();
        } else {
            if (isPlaying()) {
                stop(true, true);
            } else if (isPaused()) {
                play(true);
            } else {
                // From IDLE, restarts the saved position.
                playAt(loadPlayPosition());
            }
        }
    }

    public void seekTo(int pro) {
        // Seeks only when a prepared source exists.
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(pro);
            MediaSessionController.SessionHolder.instance.updatePlaybackState();
            //update state to activity to handle it
            for (PlaybackListener listener : listeners) listener.onPositionChanged(pro);

        }
    }

    /**
     * Get the song which is playing on the player at that time
     * @return the {@link Song}
     */
    public Song getCurrentSong() {
        if (songs != null && songs.isEmpty()) return null;
        // The index comes from loadPlayPosition(), which keeps it within the list.
        return songs.get(loadPlayPosition());
    }

    public long getCurrentPosition() {
        // Outside PLAYING and PAUSE, 0 is reported rather than querying an unprepared player.
        if (isPlaying() || isPaused())
            return mediaPlayer.getCurrentPosition();
        return 0;
    }

    public void reset() {
        // IDLE is a no-op; otherwise pause, release the source and return to IDLE.
        if (state == STATE_IDLE) return;
        stop(true, false);
        if (volumeFader.fade != null) volumeFader.fade.cancel();
        mediaPlayer.reset();
        state = STATE_IDLE;

    }

    /**
     * Receiver registered with {@link #becomingNoisyFilter} while playing.
     */
    public PlaybackReceiver playbackReceiver;

}
