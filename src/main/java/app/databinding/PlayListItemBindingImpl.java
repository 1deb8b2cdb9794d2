/*
 * Binds one playlist row: a cover image, a name, a count label and an icon whose visibility
 * depends on selection. The selected variable (id 4) sets dirty bit 0x1 and the playlist variable
 * (id 14) sets 0x2; each then requests a rebind. invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose inputs changed. It masks with
 * 0x5 for selection and 0x6 for the playlist, so a full invalidation refreshes both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

public class PlayListItemBindingImpl extends PlayListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because every view is reached through its tree position; mapBindings
     * allocates 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public long dirtyFlags = -1;

    public PlayListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 4 is the icon, 1 the cover, 2 the name, 0 the root and 3 the count text
        // kept in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RoundedImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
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
            // 0x4 is the "all" bit. It lies outside 0x1 and 0x2 but is included in both masks 0x5
            // and 0x6.
            dirtyFlags = 0x4L;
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
        if (4 == variableId) {
            // Selection is routed through setSelected, so the field, flag and notification are
            // handled in one place.
            setSelected((Boolean) variable);
        } else if (14 == variableId) {
            // The playlist has no dedicated setter here, so the field, bit 0x2 and the
            // notification are handled inline.
            this.mplayList = (PlayList) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mselected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock. A setter running during the view updates
            // then sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final Boolean selected = this.mselected;
        final PlayList playList = this.mplayList;
        // For example, after only setSelected the flags are 0x1, and 0x1 & 0x5 is nonzero, so only
        // the icon updates. safeUnbox turns a null selection into false, so the icon then shows.
        final long selectedDirty = dirtyFlags & 0x5L;
        int playListCount = 0;
        // the icon is shown while the item is not selected
        final boolean iconVisible = selectedDirty != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selected))) : false;
        final long playListDirty = dirtyFlags & 0x6L;
        String playListCover = null;
        String playListName;
        // A null playlist leaves the count at 0 and the name and cover null. The row is therefore
        // cleared rather than keeping old values.
        if (playListDirty != 0 && playList != null) {
            playListCount = playList.getCount();
            playListCover = playList.getCover();
            playListName = playList.getName();
        } else {
            playListName = null;
        }
        if (selectedDirty != 0) {
            BindingAdapters.setVisible(this.iconView, iconVisible);
        }
        if (playListDirty != 0) {
            BindingAdapters.loadImage(this.coverImage, playListCover);
            // The count is followed by a fixed suffix, so a count of 12 shows "12" and then that
            // text.
            this.mboundView3.setText(playListCount + " b\u00e0i h\u00e1t");
            TextViewBindingAdapter.setText(this.nameText, playListName);
        }
    }
}
