package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

/**
 * Views of the mini player (view_play_bar). The song is set through setSong, so the subclass can
 * mark it dirty; the buttons and the artist text are looked up by id and left to the owner.
 */
public abstract class PlayBarBindingBase extends ViewDataBinding {
    public final FrameLayout root;

    public final RoundedImageView cover;

    public final ImageView nextButton;

    public final ImageView playButton;

    public final ImageView prevButton;

    public final ProgressBar progressBar;

    public final TextView artistText;

    public final TextView titleText;

    public Song song;

    /**
     * Argument order must match the casts in PlayBarBinding: root, cover, next, play, prev,
     * progress bar, artist, title.
     */
    public PlayBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, RoundedImageView cover,
            ImageView nextButton, ImageView playButton, ImageView prevButton, ProgressBar progressBar,
            TextView artistText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cover = cover;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.artistText = artistText;
        this.titleText = titleText;
    }

    public abstract void setSong(Song song);
}
