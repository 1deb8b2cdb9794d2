package app.player.base;

import h.p.r;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentShowObserver implements r {
    public final BaseFragment fragment_;

    public FragmentShowObserver(BaseFragment fragment) {
        this.fragment_ = fragment;
    }

    @Override // h.p.r
    public final void onChanged(Object obj) {
        BaseFragment fragment = fragment_;
        Boolean isPlayerGone = (Boolean) obj;
        // Registered on showPlayer in observeViewModel. True removes the loading row, then sets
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
