package app.player.base;

import androidx.lifecycle.Observer;

import app.ui.adapter.PaginatedAdapter;

public final class FragmentHideObserver implements Observer {
    public final BaseFragment fragment_;

    public FragmentHideObserver(BaseFragment fragment) {
        this.fragment_ = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = fragment_;
        Boolean isPlayerVisible = (Boolean) obj;
        // Registered on refreshing in observeViewModel. True calls onFragmentHidden and then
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
