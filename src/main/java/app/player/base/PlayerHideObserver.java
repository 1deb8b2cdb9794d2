package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class PlayerHideObserver implements Observer {
    public final BaseActivity activity_;

    public PlayerHideObserver(BaseActivity activity) {
        this.activity_ = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = activity_;
        Boolean it = (Boolean) obj;
        // Registered on refreshing. Only true acts; false does nothing, and a null value fails
        // when unboxed.
        if (it) {
            activity.onPanelHidden();
            PaginatedAdapter playerPanel = activity.playerPanel;
            // playerPanel stays null until createPlayerPanel runs, or always if a subclass does
            // not override it.
            if (playerPanel != null) {
                playerPanel.endReached = false;
            }
        }
    }
}
