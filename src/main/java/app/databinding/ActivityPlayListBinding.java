/*
 * Binds the playlist screen's views to a PlayListViewModel. The constructor maps the layout's four
 * views into slots and calls invalidateAll, which schedules a first executeBindings pass.
 * setVariable and the title LiveData's change callback each OR a bit into mDirtyFlags.
 * executeBindings copies and clears those bits, re-registers the observer on the current model's
 * title and writes its value into titleText. A tap on the container comes back through mCallback1
 * to onItemClick, which passes a code to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;

import ui.click.ItemClickListener;

/**
 * Song list of one playlist (activity_play_list): the title follows PlayListViewModel.title, the
 * container holds the mini player and sends code 0 when tapped. Dirty bits: 0x1 title LiveData,
 * 0x2 view model, 0x4 everything.
 */
public class ActivityPlayListBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 is looked up by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_song, 3);
    }

    public final ConstraintLayout root;

    public final TextView titleText;

    public final FrameLayout container;

    public final RecyclerView listSong;

    public PlayListViewModel viewModel;

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    public ActivityPlayListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 title and 2 container come from the layout's binding tags, and 3
        // is the list found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.title.
        super(bindingComponent, root, 1);
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings read; listSong is found by id,
        // so its tag is left as is.
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.container = (FrameLayout) bindings[2];
        this.container.setTag(null);
        this.listSong = (RecyclerView) bindings[3];
        setRootTag(root);
        // Created once, so each full pass hands the container the same listener; the id 1 is not
        // read by onItemClick, which has a single action.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing 0x4 replaces any pending bits, and 0x4 alone is enough
            // because both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
        // 14: view model
        if (14 == variableId) {
            this.viewModel = (PlayListViewModel) variable;
            synchronized (this) {
                // Only 0x2 is set, so the next pass re-reads the title (0x2 & 0x7 != 0) but does
                // not reattach the click listener (0x2 & 0x4 == 0).
                mDirtyFlags |= 0x2L;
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
        // Local field 0 is viewModel.title; fieldId 0 is a new value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other local field or
            // fieldId returns false and the shown title stays as it is.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a bit set by another thread during the
        // pass stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayListViewModel viewModel = this.viewModel;
        String title = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            // Registering on every title pass moves the observer from an old view model's LiveData
            // to the new one's, or drops it when the model is null.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, a null LiveData or a null value, title stays null and is passed
            // to setText as null.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // The mini player's container opens the full player; ignored with no view model.
        PlayListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setPosition(0);
        }
    }
}
