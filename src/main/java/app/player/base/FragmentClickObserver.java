package app.player.base;

import androidx.lifecycle.Observer;

public class FragmentClickObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentClickObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object code) {
        // Receives position values (the click codes); a null value fails when unboxed for
        // handleClick.
        this.fragment.handleClick((Integer) code);
    }
}
