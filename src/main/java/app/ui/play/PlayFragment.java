package app.ui.play;

import android.widget.SeekBar;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;

import app.ads.DurationFormat;
import app.ads.AppPrefs;
import app.databinding.FragmentPlayBinding;
import app.notification.MusicPlayer;
import app.notification.PlaybackListener;
import app.playback.RepeatMode;
import app.player.base.BaseFragment;

/**
 * The full player, shown over the activity's root by BaseActivity.showContentFragment. Its buttons
 * send click codes 1 next, 2 play/pause, 3 repeat mode and 4 previous; it follows the player as a
 * {@link PlaybackListener} while its view exists.
 */
public class PlayFragment extends BaseFragment<FragmentPlayBinding, PlayViewModel>
        implements PlaybackListener, SeekBar.OnSeekBarChangeListener {
    /**
     * True while the user drags the seek bar, so progress reports don't move it under the finger.
     */
    public boolean seeking;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    public void setupViews() {
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        binding.seekBar.setOnSeekBarChangeListener(this);
        showPlayMode(RepeatMode.fromValue(AppPrefs.getPlayMode()));
        Song song = player.getCurrentSong();
        if (song != null) {
            onSongChanged(song);
            binding.seekBar.setProgress((int) player.getCurrentPosition());
        }
        binding.playButton.setSelected(player.isPlaying());
        if (!player.listeners.contains(this)) {
            player.listeners.add(this);
        }
    }

    @Override
    public void onDestroyView() {
        MusicPlayer.PlayerHolder.instance.listeners.remove(this);
        super.onDestroyView();
    }

    /**
     * Receives the click codes of the player's buttons.
     */
    @Override
    public void handleClick(int code) {
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        switch (code) {
            case 1:
                player.playNext();
                break;
            case 2:
                player.togglePlayback();
                break;
            case 3:
                switchPlayMode();
                break;
            case 4:
                player.playPrevious();
                break;
            default:
                break;
        }
    }

    /**
     * Cycles LOOP, SHUFFLE, SINGLE and stores the new mode as "play_mode".
     */
    public void switchPlayMode() {
        RepeatMode mode = RepeatMode.fromValue(AppPrefs.getPlayMode());
        switch (mode) {
            case LOOP:
                mode = RepeatMode.SHUFFLE;
                break;
            case SHUFFLE:
                mode = RepeatMode.SINGLE;
                break;
            default:
                mode = RepeatMode.LOOP;
                break;
        }
        AppPrefs.putInt("play_mode", mode.value);
        showPlayMode(mode);
    }

    /**
     * The repeat button's image shows the mode as its level (0 loop, 1 shuffle, 2 single).
     */
    public void showPlayMode(RepeatMode mode) {
        binding.repeatButton.setImageLevel(mode.value);
        int description = mode == RepeatMode.SHUFFLE ? R.string.mode_shuffle
                : mode == RepeatMode.SINGLE ? R.string.mode_single : R.string.mode_loop;
        binding.repeatButton.setContentDescription(getString(description));
    }

    @Override
    public void onSongChanged(Song song) {
        viewModel.title.setValue(song.title);
        long duration = DurationFormat.parseDuration(song.playTime);
        binding.seekBar.setMax((int) duration);
        binding.seekBar.setProgress(0);
        binding.seekBar.setSecondaryProgress(0);
        binding.totalTimeText.setText(DurationFormat.formatDuration(duration));
    }

    @Override
    public void onPlay() {
        binding.playButton.setSelected(true);
    }

    @Override
    public void onPositionChanged(int position) {
        if (!seeking) {
            binding.seekBar.setProgress(position);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        binding.seekBar.setSecondaryProgress(binding.seekBar.getMax() * percent / 100);
    }

    @Override
    public void onPlaybackStopped() {
        binding.playButton.setSelected(false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    /**
     * Seeks to where the user let go; with nothing prepared to seek in, the bar goes back to 0.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        if (player.isPlaying() || player.isPaused()) {
            player.seekTo(seekBar.getProgress());
        } else {
            seekBar.setProgress(0);
        }
    }
}
