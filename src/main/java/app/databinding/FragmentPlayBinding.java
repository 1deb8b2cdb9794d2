package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;

/**
 * Play screen binding. The view model is set only through setViewModel, so the implementation can
 * mark it dirty.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final ImageView repeatButton;
    public final SeekBar seekBar;

    public final TextView titleText;
    public final TextView totalTimeText;
    public PlayViewModel viewModel;

    /**
     * Argument order must match the casts in FragmentPlayBindingImpl: prev, play, next, repeat,
     * seek bar, title, total time.
     */
    public FragmentPlayBinding(Object obj, View view, int i2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, SeekBar seekBar, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.prevButton = imageView;
        this.playButton = imageView2;
        this.nextButton = imageView3;
        this.repeatButton = imageView4;
        this.seekBar = seekBar;
        this.titleText = textView;
        this.totalTimeText = textView2;
    }

    public abstract void setViewModel(PlayViewModel viewModel);
}
