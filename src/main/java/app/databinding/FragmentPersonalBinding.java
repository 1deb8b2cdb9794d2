/*
 * Binds the Personal tab's root and four text entries to a PersonalViewModel. The constructor maps
 * five slots, builds one click listener per entry with ids 1 to 4 and schedules a full pass.
 * setViewModel and the downloadEnabled LiveData callback set dirty bits. executeBindings consumes
 * those bits, re-registers the observer and shows or hides the downloaded entry, while the four
 * listeners are attached only on a full pass. Taps return through onItemClick, which maps the
 * listener id to a view model code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;

import ui.click.ItemClickListener;

/**
 * The Personal tab: four entries that send their codes to the view model (22 my playlists, 23
 * recently played, 24 downloaded songs, 25 sleep timer). The downloaded entry shows only while
 * viewModel.downloadEnabled is true. Dirty bits: 0x1 downloadEnabled value changed, 0x2 view model
 * replaced, 0x4 full rebind.
 */
public class FragmentPersonalBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {
    /**
     * No included layouts and no id-only views, so every slot comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView myPlayList;
    @NonNull
    public final TextView recentlyPlayed;
    @NonNull
    public final TextView downloadedSongs;
    @NonNull
    public final TextView sleepTimer;

    @Nullable
    public PersonalViewModel viewModel;

    public final View.OnClickListener myPlayListClickListener;
    public final View.OnClickListener recentlyPlayedClickListener;
    public final View.OnClickListener downloadedClickListener;
    public final View.OnClickListener sleepTimerClickListener;

    public long dirtyFlags = -1;

    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: the root, then the four entries in the order they appear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the downloadEnabled LiveData, registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.myPlayList = (TextView) bindings[1];
        this.myPlayList.setTag(null);
        this.recentlyPlayed = (TextView) bindings[2];
        this.recentlyPlayed.setTag(null);
        this.downloadedSongs = (TextView) bindings[3];
        this.downloadedSongs.setTag(null);
        this.sleepTimer = (TextView) bindings[4];
        this.sleepTimer.setTag(null);
        setRootTag(root);
        // Listener ids 1 to 4 follow the entry order and select the codes in onItemClick.
        this.myPlayListClickListener = new ItemClickListener(this, 1);
        this.recentlyPlayedClickListener = new ItemClickListener(this, 2);
        this.downloadedClickListener = new ItemClickListener(this, 3);
        this.sleepTimerClickListener = new ItemClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Taps that arrive before a view model is set are dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        PersonalViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.setPosition(22);
                return;
            case 2:
                viewModel.setPosition(23);
                return;
            case 3:
                viewModel.setPosition(24);
                return;
            case 4:
                viewModel.setPosition(25);
                return;
            // Any id other than 1 to 4 sends nothing.
            default:
                return;
        }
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
            // Plain assignment drops any pending bits; 0x4 is in both masks of executeBindings, so
            // no branch is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is accepted; a value that is not a PersonalViewModel throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setViewModel((PersonalViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PersonalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // Example: replacing the model sets 0x2, which passes the 0x7 test but not the 0x4 test,
        // so the next pass updates visibility but keeps the existing listeners.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Every fieldId on local field 0 counts as a change, and returning true lets the base
        // class schedule the rebind.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step so that a bit set during the pass survives for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PersonalViewModel viewModel = this.viewModel;
        boolean downloadEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<Boolean> viewModelDownloadEnabled = viewModel != null ? viewModel.downloadEnabled : null;
            // Registering on every pass moves the observer to the current view model's LiveData.
            updateLiveDataRegistration(0, viewModelDownloadEnabled);
            // A null view model, a null LiveData and a null value all hide the entry.
            downloadEnabled = ViewDataBinding.safeUnbox(viewModelDownloadEnabled != null ? viewModelDownloadEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.myPlayList.setOnClickListener(this.myPlayListClickListener);
            this.recentlyPlayed.setOnClickListener(this.recentlyPlayedClickListener);
            this.downloadedSongs.setOnClickListener(this.downloadedClickListener);
            this.sleepTimer.setOnClickListener(this.sleepTimerClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden entry takes no space in the LinearLayout.
            this.downloadedSongs.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);
        }
    }
}
