package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentShowObserver implements Observer {
    public final BaseFragment fragment_;

    public FragmentShowObserver(BaseFragment fragment) {
        this.fragment_ = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = fragment_;
        Boolean isPlayerGone = (Boolean) obj;
        // Registered on endReached in observeViewModel. True removes the loading row, then sets
        // endReached; false does nothing.
        if (isPlayerGone) {
            PaginatedAdapter playerPanel = fragment.playerPanel;
            if (playerPanel != null) {
                playerPanel.removeLoadingItem();
                playerPanel.endReached = true;
            }
        }
    }
}
