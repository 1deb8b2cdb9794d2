package app.player.base;

import androidx.lifecycle.Observer;

public class FragmentIntObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentIntObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Receives position values (the click codes); a null value fails when unboxed for
        // onBackStackChanged.
        Integer position = (Integer) value;
        this.fragment.onBackStackChanged(position);
    }
}
