package app.player.base;

import h.p.r;

public class FragmentIntObserver implements r {
    public final BaseFragment fragment;

    public FragmentIntObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Receives navigationEvent values; a null value fails when unboxed for onBackStackChanged.
        Integer position = (Integer) value;
        this.fragment.onBackStackChanged(position);
    }
}
