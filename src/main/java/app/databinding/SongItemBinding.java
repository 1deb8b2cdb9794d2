/*
 * Binds a song row: a cover image, title and artist texts, a count, a badge and a wave view,
 * driven by four Boolean flags and a Song. Each setter stores its value and sets one dirty bit
 * (favorite 0x1, hot 0x2, new 0x4, playing 0x8, song 0x10), then requests a rebind. invalidateAll
 * sets 0x20, which every mask in executeBindings includes. executeBindings snapshots and clears
 * the flags, computes only the values whose inputs changed, and writes each group of views under
 * the same mask it was computed with. A value is therefore never applied before it is computed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ads.binding.BindingAdapters;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.widget.music.WaveView;

import java.text.DecimalFormat;

public class SongItemBinding extends SongItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image container (slot 7) and the menu button (slot 8) have ids but no expressions.
        sViewsWithIds.put(R.id.container_img_article, 7);
        sViewsWithIds.put(R.id.btn_menu, 8);
    }

    @Nullable
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RoundedImageView mboundView1;

    public long dirtyFlags = -1;

    public SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 root, 1 cover, 2 wave, 3 artist text, 4 title text, 5 count, 6
        // thumb, 7 container, 8 menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SongItemBindingBase's parameter order: menu, container, thumb, title,
        // artist, count, wave.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (FrameLayout) bindings[7], (ImageView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (WaveView) bindings[2]);
        this.thumbView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.countText.setTag(null);
        this.waveView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask below (0x2d, 0x28, 0x22, 0x30, 0x2c), so a full
            // invalidation refreshes all views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 5 favorite, 10 hot, 6 new, 7 playing, 14 song. Any other id returns false.
        if (5 == variableId) {
            setIsFavorite((Boolean) variable);
        } else if (10 == variableId) {
            setIsHot((Boolean) variable);
        } else if (6 == variableId) {
            setIsNew((Boolean) variable);
        } else if (7 == variableId) {
            setIsPlaying((Boolean) variable);
        } else if (14 == variableId) {
            // Song has no setter, so the field, bit 0x10 and the notification are handled inline.
            this.song = (Song) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        this.isFavoriteFlag = isFavorite;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setIsNew(@Nullable Boolean isNew) {
        this.isNewFlag = isNew;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setIsPlaying(@Nullable Boolean isPlaying) {
        this.isPlayingFlag = isPlaying;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setIsHot(@Nullable Boolean isHot) {
        this.isHotFlag = isHot;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean misFavorite = this.isFavoriteFlag;
        final Boolean misHot = this.isHotFlag;
        final Boolean misNew = this.isNewFlag;
        final Boolean misPlaying = this.isPlayingFlag;
        final Song mitem = this.song;
        boolean safeUnboxMisNew;
        boolean safeUnboxMisPlaying;
        int titleTextColor;
        boolean safeUnboxMisFavorite;
        int artistTextColor;
        // 0x2d is 0x20|0x8|0x4|0x1: favorite, new, playing or a full invalidation. A null Boolean
        // unboxes to false.
        if ((dirtyFlags & 0x2dL) != 0) {
            safeUnboxMisFavorite = ViewDataBinding.safeUnbox(misFavorite);
            safeUnboxMisNew = ViewDataBinding.safeUnbox(misNew);
            safeUnboxMisPlaying = ViewDataBinding.safeUnbox(misPlaying);
            // 0x28 means playing or a full invalidation. The extra bits go only into the local
            // copy and record which colour branch was chosen.
            if ((dirtyFlags & 0x28L) != 0) {
                if (safeUnboxMisPlaying) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // Playing picks one pair of colour resources and otherwise another. For example,
                // playing=true gives title_article_night for the title and white for the artist,
                // each resolved against its view.
                titleTextColor = getColorFromResource(this.titleText, safeUnboxMisPlaying ? R.color.title_article_night : R.color.time_post);
                artistTextColor = getColorFromResource(this.artistText, safeUnboxMisPlaying ? R.color.white : R.color.title_article);
            } else {
                // These zeros are never applied, because setTextColor runs under the same 0x28
                // mask.
                artistTextColor = 0;
                titleTextColor = 0;
            }
        } else {
            safeUnboxMisFavorite = false;
            safeUnboxMisNew = false;
            safeUnboxMisPlaying = false;
            artistTextColor = 0;
            titleTextColor = 0;
        }
        // 0x22 means hot or a full invalidation.
        final long hotDirty = dirtyFlags & 0x22L;
        final boolean safeUnboxMisHot;
        if (hotDirty != 0) {
            safeUnboxMisHot = ViewDataBinding.safeUnbox(misHot);
        } else {
            safeUnboxMisHot = false;
        }
        // 0x30 means the song changed or a full invalidation.
        final long itemDirty = dirtyFlags & 0x30L;
        String mitemTitle = null;
        String mitemVisiterFormat;
        String mitemIconUrl;
        if (itemDirty != 0) {
            int mitemVisiter;
            String mitemIcon;
            // A null song formats the count as 0 and leaves the title null.
            if (mitem != null) {
                mitemVisiter = mitem.visiter;
                mitemTitle = mitem.title;
                mitemIcon = mitem.icon;
            } else {
                mitemVisiter = 0;
                mitemIcon = null;
            }
            // The ",###" pattern groups thousands with the default locale's separator, so 1234567
            // becomes "1,234,567" in an English locale.
            mitemVisiterFormat = new DecimalFormat(",###").format((long) mitemVisiter);
            // The cover address is a fixed base path followed by the song's icon value.
            mitemIconUrl = "https://cdn.example/data/upload/" + mitemIcon;
        } else {
            mitemIconUrl = null;
            mitemTitle = null;
            mitemVisiterFormat = null;
        }
        if (hotDirty != 0) {
            // The thumb view and the count text both follow the hot flag.
            BindingAdapters.setVisible(this.thumbView, safeUnboxMisHot);
            BindingAdapters.setVisible(this.countText, safeUnboxMisHot);
        }
        if (itemDirty != 0) {
            BindingAdapters.loadImage(this.mboundView1, mitemIconUrl);
            // The song title goes to artistText; titleText receives only a colour.
            TextViewBindingAdapter.setText(this.artistText, mitemTitle);
            TextViewBindingAdapter.setText(this.countText, mitemVisiterFormat);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The condition reduces to playing && new. The cover is GONE only when both are true
            // and VISIBLE otherwise, the reverse of the wave view below.
            this.mboundView1.setVisibility(safeUnboxMisPlaying && (!safeUnboxMisPlaying || safeUnboxMisNew) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.artistText.setTextColor(artistTextColor);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            final WaveView wave = this.waveView;
            // The wave's playing state follows the favorite flag. It is visible only when playing
            // and new are both true; for example, playing=true and new=false hide it and show the
            // cover.
            wave.setPlaying(safeUnboxMisFavorite);
            wave.setVisibility(safeUnboxMisPlaying && safeUnboxMisNew ? View.VISIBLE : View.GONE);
        }
    }
}
