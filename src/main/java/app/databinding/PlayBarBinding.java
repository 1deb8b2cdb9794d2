/*
 * Shows the current song in the play bar: its cover image, its title, and a progress bar maximum
 * taken from the song's play time. setSong stores the song in the base class field, sets bit 1 and
 * requests a rebind. executeBindings() reads and clears the bits under the lock, derives the three
 * values and pushes them to the views when bit 1 or 2 is set. Nothing is observed, so
 * onFieldChange() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ads.DurationFormat;
import app.ads.binding.BindingAdapters;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

public class PlayBarBinding extends PlayBarBindingBase {
    public static final SparseIntArray viewsWithIds;

    // Pending-change bits: 1 = song, 2 = rebind all
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-mapped slots are artist 4, prev 5, play 6, next 7; slots 0 to 3 come from layout
        // tags.
        sparseIntArray.put(R.id.tv_play_bar_artist, 4);
        sparseIntArray.put(R.id.iv_play_bar_prev, 5);
        sparseIntArray.put(R.id.iv_play_bar_play, 6);
        sparseIntArray.put(R.id.iv_play_bar_next, 7);
    }

    public PlayBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    private PlayBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Base parameter order differs from slot order. The root is slot 0, the cover 1 and the
        // progress bar 3, and text views sit at slots 2 and 4.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0], (RoundedImageView) objArr[1], (ImageView) objArr[7], (ImageView) objArr[6], (ImageView) objArr[5], (ProgressBar) objArr[3], (TextView) objArr[4], (TextView) objArr[2]);
        // All bits stay set until invalidateAll() replaces them with the rebind-all bit at the end
        // of the constructor.
        this.dirtyFlags = -1L;
        ((PlayBarBindingBase) this).root.setTag(null);
        ((PlayBarBindingBase) this).cover.setTag(null);
        ((PlayBarBindingBase) this).progressBar.setTag(null);
        ((PlayBarBindingBase) this).titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        long j2;
        int i2;
        String str;
        String str2;
        // Bits are copied and cleared under the lock, so a setSong during this pass is kept for
        // the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Song song = this.song;
        String str3 = null;
        // Mask 3 covers a new song or a full rebind.
        if ((j2 & 3) != 0) {
            if (song != null) {
                str3 = song.icon;
                str2 = song.playTime;
                str = song.title;
            } else {
                // With no song, the play time and title stay null.
                str2 = null;
                str = null;
            }
            // The cover address is a fixed base followed by the song's icon value.
            str3 = "https://media.example/data/upload/" + str3;
            // The parsed play time is narrowed to int with a cast because ProgressBar.setMax takes
            // an int.
            i2 = (int) DurationFormat.parseDuration(str2);
        } else {
            // These defaults never reach a view, because the update below checks the same mask.
            str = null;
            i2 = 0;
        }
        if ((j2 & 3) != 0) {
            // For example, a play time that parses to 215000 sets the progress bar maximum to
            // 215000.
            BindingAdapters.loadImage(((PlayBarBindingBase) this).cover, str3);
            ((PlayBarBindingBase) this).progressBar.setMax(i2);
            TextViewBindingAdapter.setText(((PlayBarBindingBase) this).titleText, str);
        }
    }

    @Override
    // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending song bit is dropped. Bit 2 still covers
            // the same views in executeBindings().
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // The local field count is 0, so nothing is registered and no change reaches here.
        return false;
    }

    @Override // app.databinding.PlayBarBindingBase
    public void setSong(Song song) {
        this.song = song;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 8 is the same id that setVariable routes to setSong.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        // Other ids return false; a value that isn't a Song throws ClassCastException at the cast.
        if (8 != i2) {
            return false;
        }
        setSong((Song) obj);
        return true;
    }
}
