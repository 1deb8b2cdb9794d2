/*
 * Declares the player screen binding. The previous, play, next and repeat buttons, the seek bar,
 * and the title and total time views are final fields; the view model is a mutable field. The
 * constructor only stores the views. FragmentPlayBindingImpl supplies them from mapped layout
 * slots and implements setViewModel to mark the binding dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;

public abstract class FragmentPlayBinding extends ViewDataBinding {
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final ImageView repeatButton;
    public final SeekBar seekBar;

    public final TextView titleText;
    public final TextView totalTimeText;
    /**
     * Public and non-final; the implementation's onItemClick() reads it each time a tap arrives.
     */
    public PlayViewModel viewModel;

    public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView prevButton, ImageView playButton, ImageView nextButton, ImageView repeatButton, SeekBar seekBar, TextView titleText, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.totalTimeText = totalTimeText;
    }

    public abstract void setViewModel(PlayViewModel viewModel);
}
