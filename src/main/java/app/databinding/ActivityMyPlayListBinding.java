/*
 * Binds activity_my_play_list. The constructor collects the three views, creates one click
 * callback and marks everything dirty; executeBindings then attaches that callback to the create
 * button. Setting the view model only raises the 0x1 bit, which executeBindings never tests,
 * because the model is read when the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListViewModel;

import ui.click.ItemClickListener;

/**
 * My playlists screen (activity_my_play_list): the list of playlists and a create button that
 * sends code 16 to the view model. Dirty bits: 0x1 view model, 0x2 everything.
 */
public class ActivityMyPlayListBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is looked up by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_song, 2);
    }

    public final ConstraintLayout root;

    public final TextView createButton;

    public final RecyclerView listSong;

    public MyPlayListViewModel viewModel;

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    public ActivityMyPlayListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root, create button and list, at indexes 0, 1 and
        // 2, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMyPlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        // root and createButton were found through their binding tags, which are cleared once
        // read; listSong was found by id and is left as it is.
        this.root.setTag(null);
        this.createButton = (TextView) bindings[1];
        this.createButton.setTag(null);
        this.listSong = (RecyclerView) bindings[2];
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        // Sets 0x2 and asks for a rebind, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing, since
            // executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 14: view model, read only when the create button is clicked
        if (14 == variableId) {
            this.viewModel = (MyPlayListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate wires the listener. A setVariable alone (0x1) leaves the listener
        // already attached, which is the same mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // Clicks with no view model set are ignored.
        MyPlayListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each click passes the fixed code 16, whatever callbackId or view came in.
            viewModel.setPosition(16);
        }
    }
}
