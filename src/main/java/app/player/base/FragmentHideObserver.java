package app.player.base;

import h.p.r;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentHideObserver implements r {
    public final BaseFragment fragment_;

    public FragmentHideObserver(BaseFragment fragment) {
        this.fragment_ = fragment;
    }

    @Override // h.p.r
    public final void onChanged(Object obj) {
        BaseFragment fragment = fragment_;
        Boolean isPlayerVisible = (Boolean) obj;
        // Registered on hidePlayer in observeViewModel. True calls onFragmentHidden and then
        // clears endReached; false does nothing.
        if (isPlayerVisible) {
            fragment.onFragmentHidden();
            PaginatedAdapter playerPanel = fragment.playerPanel;
            if (playerPanel != null) {
                playerPanel.endReached = false;
            }
        }
    }
}
