/*
 * Binds a layout with a title text, an action text and a list. The two texts get click listeners
 * that call back into onItemClick with source ids 1 and 2. setVariable (id 14) stores the view
 * model and sets bit 0x1, but executeBindings acts only on 0x2, the bit invalidateAll sets. The
 * listeners are therefore attached on the first pass, and a later view model change only alters
 * which object receives clicks. onItemClick reads the view model at click time and calls
 * setPosition with a fixed value per source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.music.viewmodel.MusicDbBaseViewModel;
import ui.click.ItemClickListener;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

public class PlayListSelectBinding extends PlayListSelectBindingBase implements ItemClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title (slot 3) and the list (slot 4) have ids but no expressions. Slots 1 and 2, the
        // clickable texts, are bound views without entries here.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.list_playlist, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor. Ids 2 and 1 come back as the sourceId in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public long dirtyFlags = -1;

    public PlayListSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayListSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments fill titleView from slot 1, actionView from slot 2 and listView from slot
        // 4; slot 3 is passed but the base constructor does not store it.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are built after the super call because they capture this binding together
        // with their source id.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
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
            // 0x2 is the bit that makes executeBindings attach the click listeners.
            dirtyFlags = 0x2L;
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
        if (14 == variableId) {
            this.viewModel = (SelectPlayListViewModel) variable;
            synchronized (this) {
                // Only bit 0x1 is set. executeBindings checks only 0x2, so this pass just clears
                // the flags.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners are normally attached during the
        // constructor's pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionView.setOnClickListener(mCallback2);
            this.titleView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copying the field into a local gives the null check and the call the same reference,
        // even if setVariable replaces the field meanwhile.
        final MusicDbBaseViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch (sourceId) {
            // Source 2 (the action text) sets position 5 and source 1 (the title text) sets 16. A
            // null view model makes the click do nothing, and other ids fall through.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPosition(5);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPosition(16);
                }
                break;
            }
        }
    }
}
