/*
 * Holds the views and bound values of a song row, so callers can use SongItemBinding through this
 * type. The four Boolean setters are abstract; the subclass ties each one to its own dirty bit and
 * a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.widget.music.WaveView;

public abstract class SongItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final WaveView waveView;

    /**
     * These flags may be null. The subclass unboxes null to false when binding.
     */
    public Boolean isFavoriteFlag;
    public Boolean isNewFlag;
    public Boolean isPlayingFlag;
    public Boolean isHotFlag;
    /**
     * Set through setVariable with id 14 in the subclass; it has no abstract setter here.
     */
    public Song song;

    /**
     * The argument order must match the casts in the subclass constructor.
     */
    public SongItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuButton, FrameLayout imageContainer, ImageView thumbView, TextView titleText, TextView artistText, TextView countText, WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.imageContainer = imageContainer;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.artistText = artistText;
        this.countText = countText;
        this.waveView = waveView;
    }

    /**
     * Implementations must set the favorite dirty bit and request a rebind, or the views keep
     * their old state.
     */
    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setIsNew(@Nullable Boolean isNew);

    public abstract void setIsPlaying(@Nullable Boolean isPlaying);

    public abstract void setIsHot(@Nullable Boolean isHot);
}
