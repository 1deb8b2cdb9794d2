/*
 * Binds the song sheet's layout to a song, an exist flag and an InfoSongViewModel through dirty
 * bits. setSong, setExist and setVariable store an input, set its bit under the lock and request a
 * rebind; onFieldChange sets the LiveData bits when an observed value changes. executeBindings
 * takes and clears the bits, then updates only the views whose mask matches, registering the view
 * model's two LiveData fields as it reads them. Clicks reach onItemClick through the five
 * ItemClickListener callbacks, which forward to the view model.
 */
package app.music.player.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;

import app.ads.binding.BindingAdapters;
import ui.click.ItemClickListener;

/**
 * Song sheet (bottom_sheet_info_song): cover and title of the song, then its actions. Play sends
 * code 1, add to playlist 6, remove from this playlist 17 (shown only when the sheet was opened
 * from that playlist, "exist") and download 21 (shown while viewModel.downloadEnabled); the
 * favourite row toggles the favourite through the view model, which then sends 8, and its text
 * follows viewModel.isFavorite. Dirty bits: 0x1 isFavorite LiveData, 0x2 downloadEnabled LiveData,
 * 0x4 song, 0x8 exist, 0x10 view model, 0x20 everything.
 */
public class BottomSheetInfoSongBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public final LinearLayout root;

    public final RoundedImageView cover;

    public final TextView titleText;

    public final TextView playView;

    public final TextView addToPlayListView;

    public final TextView favoriteView;

    public final TextView removeView;

    public final TextView downloadView;

    public Song song;

    /**
     * Defaults to false, so the remove row stays hidden until setExist(true).
     */
    public boolean exist;

    public InfoSongViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x20, which every
     * mask in executeBindings contains.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created once and final; executeBindings attaches them only on the full 0x20 pass.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public BottomSheetInfoSongBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 8 tagged views of the layout into an array, read by index 0 to
        // 7 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private BottomSheetInfoSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 viewModel.isFavorite, 1 viewModel.downloadEnabled.
        super(bindingComponent, root, 2);
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.root.setTag(null);
        this.cover = (RoundedImageView) bindings[1];
        this.cover.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.playView = (TextView) bindings[3];
        this.playView.setTag(null);
        this.addToPlayListView = (TextView) bindings[4];
        this.addToPlayListView.setTag(null);
        this.favoriteView = (TextView) bindings[5];
        this.favoriteView.setTag(null);
        this.removeView = (TextView) bindings[6];
        this.removeView.setTag(null);
        this.downloadView = (TextView) bindings[7];
        this.downloadView.setTag(null);
        setRootTag(root);
        // Callbacks 1 play, 2 add to playlist, 3 favourite, 4 remove, 5 download.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback5 = new ItemClickListener(this, 5);
        // Runs last, after the callbacks exist, so the first full pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone selects every branch of executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 song, 3 exist, 14 view model
        if (8 == variableId) {
            setSong((Song) variable);
        } else if (3 == variableId) {
            // safeUnbox turns a null Boolean into false.
            setExist(safeUnbox((Boolean) variable));
        } else if (14 == variableId) {
            // Assigned directly; bit 0x10 makes executeBindings re-register both LiveData fields
            // against the new model.
            this.viewModel = (InfoSongViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSong(Song song) {
        this.song = song;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * True when the sheet was opened from a playlist that holds the song.
     */
    public void setExist(boolean exist) {
        this.exist = exist;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is handled; returning true tells the base class to schedule a rebind,
        // false leaves bindings as they are.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Song song = this.song;
        InfoSongViewModel viewModel = this.viewModel;
        // These defaults only reach a view when their branch runs; a skipped branch also skips its
        // view update.
        boolean isFavorite = false;
        boolean downloadEnabled = false;
        String songTitle = null;
        String songIcon = null;

        // 0x31 = isFavorite 0x1 | view model 0x10 | all 0x20; 0x32 the same with downloadEnabled.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Boolean> viewModelIsFavorite = viewModel != null ? viewModel.isFavorite : null;
            // Swaps the LiveData observed as local field 0; a null model unregisters it, so later
            // changes stop reaching onFieldChange.
            updateLiveDataRegistration(0, viewModelIsFavorite);
            // Example: isFavorite holding true selects the first text below; a null value unboxes
            // to false and selects the second.
            isFavorite = safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> viewModelDownloadEnabled = viewModel != null ? viewModel.downloadEnabled : null;
            updateLiveDataRegistration(1, viewModelDownloadEnabled);
            downloadEnabled = safeUnbox(viewModelDownloadEnabled != null ? viewModelDownloadEnabled.getValue() : null);
        }
        // 0x24 is song 0x4 plus all 0x20; with a null song, title and icon stay null.
        if ((dirtyFlags & 0x24L) != 0 && song != null) {
            songTitle = song.title;
            songIcon = song.icon;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on the full pass, since the callbacks are final and never change.
            this.playView.setOnClickListener(mCallback1);
            this.addToPlayListView.setOnClickListener(mCallback2);
            this.favoriteView.setOnClickListener(mCallback3);
            this.removeView.setOnClickListener(mCallback4);
            this.downloadView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The icon is appended to a fixed prefix and loaded into the cover.
            BindingAdapters.loadImage(this.cover, "https://media.example/data/upload/" + songIcon);
            TextViewBindingAdapter.setText(this.titleText, songTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.favoriteView, isFavorite
                    ? "B\u1ecf kh\u1ecfi danh s\u00e1ch y\u00eau th\u00edch"
                    : "Th\u00eam v\u00e0o danh s\u00e1ch y\u00eau th\u00edch");
        }
        // 0x28 is exist 0x8 plus all 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.removeView, exist);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Hidden while downloadEnabled is false or unset.
            BindingAdapters.setVisible(this.downloadView, downloadEnabled);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // Clicks with no view model set are ignored.
        InfoSongViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Unknown callback ids match no case and do nothing.
        switch (callbackId) {
            case 1:
                viewModel.setPosition(1);
                break;
            case 2:
                viewModel.setPosition(6);
                break;
            case 3:
                viewModel.toggleFavorite();
                break;
            case 4:
                viewModel.setPosition(17);
                break;
            case 5:
                viewModel.setPosition(21);
                break;
        }
    }
}
