package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class ActivityRefreshObserver implements Observer {
    public final BaseActivity activity;

    public ActivityRefreshObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object refreshing) {
        // Registered on refreshing. Only true acts; false does nothing, and a null value fails
        // when unboxed.
        if ((Boolean) refreshing) {
            activity.loadData();
            PaginatedAdapter adapter = activity.paginatedAdapter;
            // paginatedAdapter stays null until createPaginatedAdapter runs, or always if a
            // subclass does not override it.
            if (adapter != null) {
                adapter.endReached = false;
            }
        }
    }
}
