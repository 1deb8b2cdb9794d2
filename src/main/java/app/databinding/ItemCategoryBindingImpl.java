/*
 * Fills one category item from a CategoryMusic: the cover image through BindingAdapters.loadImage,
 * and the channel and title through TextViewBindingAdapter. setVariable stores the category, sets
 * bit 1 and requests a rebind. executeBindings() reads and clears the bits under the lock and
 * updates all three views when bit 1 or 2 is set. Nothing is observed, so later edits to the
 * category's fields show only after another setVariable or invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;

import app.ads.binding.BindingAdapters;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    // Pending-change bits: 1 = category, 2 = rebind all
    public long dirtyFlags = -1L;

    public ItemCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots come from layout tags: root 0, cover 1, title 2, channel 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RoundedImageView) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[2]);

        this.cover.setTag(null);
        this.root.setTag(null);
        this.channel.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        long flags;
        String chanel;
        String title;
        String urlCover = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryMusic category = this.category;
        // A null category with dirty bits still reaches the update below, which passes null to
        // each view and so clears it.
        if ((flags & 3) == 0 || category == null) {
            chanel = null;
            title = null;
        } else {
            chanel = category.chanel;
            title = category.title;
            urlCover = category.urlCover;
        }
        // Mask 3 covers a new category or a full rebind.
        if ((3 & flags) != 0) {
            BindingAdapters.loadImage(this.cover, urlCover);
            TextViewBindingAdapter.setText(this.channel, chanel);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because mask 3 includes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int localFieldId, Object value) {
        // Only id 14 is accepted; a value of another type throws ClassCastException.
        if (14 != localFieldId) {
            return false;
        }
        category = (CategoryMusic) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }
}
