/*
 * Binds the search screen and two included layouts, a loading list and an empty-search view, to
 * one SearchViewModel. The static includes table puts both layouts inside slot 1 and their
 * bindings in slots 3 and 4; the constructor registers those as contained bindings. Setting the
 * view model marks bit 1. executeBindings() passes the model to both children and then runs their
 * pending bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach the
 * children, keeping all three in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.BackButton;
import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

import app.music.viewmodel.MusicDbBaseViewModel;
import ui.click.ItemClickListener;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ItemClickListener.ItemClickCallback {
    /**
     * 8 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewsWithIds;
    public final ViewModelBindingBase emptyView;

    // Pending-change bits: 1 = view model, 2 = rebind all
    public long dirtyFlags;

    public final FrameLayout loadingContainer;
    public final LoadingListSongBinding loadingView;
    public final View.OnClickListener viewModelListener;

    static {
        // Parent slot 1, the loading container, holds both includes; their bindings fill slots 3
        // and 4 in that order.
        includes.setIncludes(1, new String[]{"view_loading_list_song", "view_empty_search"}, new int[]{3, 4}, new int[]{R.layout.view_loading_list_song, R.layout.view_empty_search});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-mapped slots are 5 to 7; slots 0 to 2 come from layout tags.
        sparseIntArray.put(R.id.list_song, 5);
        sparseIntArray.put(R.id.search_view, 6);
        sparseIntArray.put(R.id.icon_back, 7);
    }

    public FragmentSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are root 0, loading container 1, container 2, loading view 3, empty view 4, list
        // 5, search view 6, back button 7.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (BackButton) objArr[7], (RecyclerView) objArr[5], (ConstraintLayout) objArr[0], (SearchView) objArr[6]);
        // All bits stay set until invalidateAll() at the end of the constructor replaces them.
        this.dirtyFlags = -1L;
        ((FragmentSearchBinding) this).container.setTag(null);
        this.loadingContainer = (FrameLayout) objArr[1];
        this.loadingContainer.setTag(null);
        this.loadingView = (LoadingListSongBinding) objArr[3];
        LoadingListSongBinding loadingListSongBinding = this.loadingView;
        if (loadingListSongBinding != null) {
            // Makes the included binding part of this one; this is skipped when the slot is empty.
            setContainedBinding(loadingListSongBinding);
        }
        this.emptyView = (ViewModelBindingBase) objArr[4];
        ViewModelBindingBase viewModelBindingBase = this.emptyView;
        if (viewModelBindingBase != null) {
            setContainedBinding(viewModelBindingBase);
        }
        ((FragmentSearchBinding) this).root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The single listener, id 1, is set on the container.
        this.viewModelListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // ui.click.ItemClickListener.ItemClickCallback
    public final void onItemClick(int sourceId, View view) {
        // sourceId is not checked because the container is the only source. With a view model set,
        // a tap calls setPosition(0).
        boolean hasBinding = this.viewModel != null;
        if (hasBinding) {
            MusicDbBaseViewModel musicDbBaseViewModel = this.viewModel;
            musicDbBaseViewModel.setPosition(0);
        }
    }

    @Override
    // ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        // The click listener is attached only on a full rebind.
        if ((2 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.viewModelListener);
        }
        // Mask 3 covers a new view model or a full rebind. For example, setVariable(14, vm) sets
        // only bit 1, so vm reaches both children without re-attaching the listener.
        if ((dirtyFlags & 3) != 0) {
            this.loadingView.setViewModel(searchViewModel);
            this.emptyView.setViewModel(searchViewModel);
        }
        // Runs the children's own pending bindings right after they receive the model, so they
        // update in the same pass.
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.emptyView);
    }

    @Override
    // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the children too makes a full rebind redraw the included layouts as well.
        this.loadingView.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    // ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    // ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    // ViewDataBinding
    public boolean setVariable(int localFieldId, Object value) {
        if (14 != localFieldId) {
            return false;
        }
        // Assigned directly. Bit 1 is all that mask 3 needs to push the model to the children.
        this.viewModel = (SearchViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }
}
