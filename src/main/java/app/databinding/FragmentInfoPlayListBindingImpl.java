/*
 * Binds a play list to its info screen and turns taps on its three buttons into view model
 * actions. mapBindings fills a 7-slot array from layout tags alone. The constructor casts slots 1
 * to 6 into the base fields and keeps slot 0 as the root. Setters mark dirty bits and call
 * requestRebind(). executeBindings() takes and clears the bits under the lock, then updates the
 * cover, name, count and play-all visibility. Click listeners are attached only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

import app.ads.binding.BindingAdapters;
import app.music.viewmodel.MusicDbBaseViewModel;
import ui.click.ItemClickListener;

public class FragmentInfoPlayListBindingImpl extends FragmentInfoPlayListBinding implements ItemClickListener.ItemClickCallback {

    // Pending-change bits: 1 = play list, 2 = view model, 4 = rebind all; 8/16 = has no songs/has songs
    public long dirtyFlags = -1;

    /**
     * Slot 0 of the mapped array. The base class has no root field, so this class keeps it.
     */
    public final ConstraintLayout root;

    /**
     * Each ItemClickListener gets this binding as its callback plus the id that onItemClick()
     * switches on. They are created once and reused on every rebind.
     */
    public final View.OnClickListener playAllClickListener;
    public final View.OnClickListener renameClickListener;
    public final View.OnClickListener deleteClickListener;

    public FragmentInfoPlayListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Both null arguments mean no included layouts and no id map, so all 7 slots come from the
        // layout's binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private FragmentInfoPlayListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map as cover 1, name 2, count 3, play all 4, rename 5, delete 6.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[5], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (RoundedImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);

        // Clears the marker tags mapBindings used to find these views, leaving their tags free.
        this.btnRename.setTag(null);
        this.btnPlayAll.setTag(null);
        this.btnDelete.setTag(null);
        this.cover.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.songCount.setTag(null);
        this.name.setTag(null);
        // Lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Listener ids are play all 1, rename 2 and delete 3.
        this.playAllClickListener = new ItemClickListener(this, 1);
        this.renameClickListener = new ItemClickListener(this, 2);
        this.deleteClickListener = new ItemClickListener(this, 3);
        // Runs last so the listeners exist before the requested rebind attaches them.
        invalidateAll();
    }

    // Each listener id forwards its own action code to the view model
    @Override // ui.click.ItemClickListener.ItemClickCallback
    public final void onItemClick(int sourceId, View view) {
        // Taps that arrive before a view model is set are dropped. For example, play all arrives as
        // id 1 and calls setPosition(18).
        boolean hasBinding = false;
        switch (sourceId) {
            case 1:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel = this.viewModel;
                    musicDbBaseViewModel.setPosition(18);
                }
                return;
            // Rename arrives as id 2 and sends 19.
            case 2:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel2 = this.viewModel;
                    musicDbBaseViewModel2.setPosition(19);
                }
                return;
            // Delete arrives as id 3 and sends 20.
            case 3:
                hasBinding = this.viewModel != null;
                if (hasBinding) {
                    MusicDbBaseViewModel musicDbBaseViewModel3 = this.viewModel;
                    musicDbBaseViewModel3.setPosition(20);
                }
                return;
            // Unknown ids are ignored.
            default:
                return;
        }
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String playlistName = null;
        String playlistCover = null;
        boolean hasSongs = false;
        int playlistCount = 0;
        // The lock is held only to copy and clear the bits. A setter that runs after this sets
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayList playlist = this.playList;
        // Mask 5 is bit 1 (play list) or bit 4 (rebind all). The view model needs no view update
        // because onItemClick() reads the field when a tap arrives.
        if ((dirtyFlags & 5) != 0) {
            // A null play list leaves the name and cover null and the count 0, so the text is
            // cleared and play all is hidden.
            if (playlist != null) {
                playlistName = playlist.getName();
                playlistCover = playlist.getCover();
                playlistCount = playlist.getCount();
            }
            // Bits 8 and 16 record which branch was taken. A count of 3 sets 16 and shows play all;
            // a count of 0 sets 8 and hides it.
            hasSongs = playlistCount > 0;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= hasSongs ? 16 : 8;
            }
        }
        // Listeners don't depend on the play list, so only a full rebind sets them.
        if ((4 & dirtyFlags) != 0) {
            this.btnRename.setOnClickListener(this.renameClickListener);
            this.btnPlayAll.setOnClickListener(this.playAllClickListener);
            this.btnDelete.setOnClickListener(this.deleteClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setVisible(this.btnPlayAll, hasSongs);
            BindingAdapters.loadImage(this.cover, playlistCover);
            // Shows the count followed by a fixed suffix; for example, a count of 3 shows as 3 and
            // then the suffix.
            this.songCount.setText(playlistCount + " b\u00e0i h\u00e1t");
            TextViewBindingAdapter.setText(this.name, playlistName);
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
            // Only the rebind-all bit is set. It falls inside mask 5, so executeBindings() also
            // redraws the play list views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int index) {
        // The local field count is 0, so no observed value can call in here.
        return false;
    }

    @Override // app.databinding.FragmentInfoPlayListBinding
    public void setPlayList(PlayList playList) {
        // The field is written before the lock; only the dirty bit is guarded.
        this.playList = playList;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 9 is the same id that setVariable routes here.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Id 9 goes to setPlayList, id 14 sets the view model, and any other id returns false. A
        // value of the wrong type throws ClassCastException at its cast.
        if (9 == variableId) {
            setPlayList((PlayList) value);
        } else if (14 != variableId) {
            return false;
        } else {
            // The base class has no abstract setter for the view model, so it is assigned here,
            // marking bit 2.
            viewModel = (InfoPlayListViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        return true;
    }
}
