package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentRefreshObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentRefreshObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object refreshing) {
        // Registered on refreshing in observeViewModel. True calls loadData and then
        // clears endReached; false does nothing.
        if ((Boolean) refreshing) {
            fragment.loadData();
            PaginatedAdapter adapter = fragment.paginatedAdapter;
            if (adapter != null) {
                adapter.endReached = false;
            }
        }
    }
}
