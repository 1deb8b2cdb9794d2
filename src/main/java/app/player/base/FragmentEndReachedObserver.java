package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentEndReachedObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentEndReachedObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object endReached) {
        // Registered on endReached in observeViewModel. True removes the loading row, then sets
        // endReached; false does nothing.
        if ((Boolean) endReached) {
            PaginatedAdapter adapter = fragment.paginatedAdapter;
            if (adapter != null) {
                adapter.removeLoadingItem();
                adapter.endReached = true;
            }
        }
    }
}
