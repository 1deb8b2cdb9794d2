package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class PlayerShowObserver implements Observer {
    public final BaseActivity activity_;

    public PlayerShowObserver(BaseActivity activity) {
        this.activity_ = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = activity_;
        Boolean it = (Boolean) obj;
        // Registered on endReached. Only true acts: the loading row is removed before endReached
        // is set.
        if (it) {
            PaginatedAdapter playerPanel = activity.playerPanel;
            // Null until createPlayerPanel runs, or always if a subclass does not override it.
            if (playerPanel != null) {
                playerPanel.removeLoadingItem();
                playerPanel.endReached = true;
            }
        }
    }
}
