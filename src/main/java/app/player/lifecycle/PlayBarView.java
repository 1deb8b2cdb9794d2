package app.player.lifecycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import app.databinding.PlayBarBinding;
import app.notification.MusicPlayer;
import app.notification.PlaybackListener;

/**
 * The mini player: the play bar that each activity puts into its clickable container once
 * PlayService is connected. It shows the current song and its progress, and its previous,
 * play/pause and next buttons drive the player. The bar itself takes no clicks, so a tap on it
 * reaches the container, which sends code 0 and opens the full player.
 */
public class PlayBarView extends FrameLayout implements PlaybackListener {
    public PlayBarBinding binding;

    public PlayBarView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_play_bar, this, true);
        binding.prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer.PlayerHolder.instance.playPrevious();
            }
        });
        binding.playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer.PlayerHolder.instance.togglePlayback();
            }
        });
        binding.nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayer.PlayerHolder.instance.playNext();
            }
        });
    }

    /**
     * Binds the bar for the owner's lifecycle and shows what the player holds now.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        binding.setLifecycleOwner(owner);
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        Song song = player.getCurrentSong();
        if (song != null) {
            onSongChanged(song);
            binding.progressBar.setProgress((int) player.getCurrentPosition());
        }
        binding.playButton.setSelected(player.isPlaying());
    }

    @Override
    public void onSongChanged(Song song) {
        binding.setSong(song);
        binding.progressBar.setProgress(0);
        binding.progressBar.setSecondaryProgress(0);
    }

    @Override
    public void onPlay() {
        binding.playButton.setSelected(true);
    }

    @Override
    public void onPositionChanged(int position) {
        binding.progressBar.setProgress(position);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        binding.progressBar.setSecondaryProgress(binding.progressBar.getMax() * percent / 100);
    }

    @Override
    public void onPlaybackStopped() {
        binding.playButton.setSelected(false);
    }
}
