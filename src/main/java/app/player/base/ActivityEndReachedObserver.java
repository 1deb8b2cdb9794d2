package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class ActivityEndReachedObserver implements Observer {
    public final BaseActivity activity;

    public ActivityEndReachedObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object endReached) {
        // Registered on endReached. Only true acts: the loading row is removed before endReached
        // is set.
        if ((Boolean) endReached) {
            PaginatedAdapter adapter = activity.paginatedAdapter;
            // Null until createPaginatedAdapter runs, or always if a subclass does not override it.
            if (adapter != null) {
                adapter.removeLoadingItem();
                adapter.endReached = true;
            }
        }
    }
}
