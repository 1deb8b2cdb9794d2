package app.player.base;

import androidx.lifecycle.Observer;

public class ActivityClickObserver implements Observer {
    public final BaseActivity activity;

    public ActivityClickObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object code) {
        // Receives position values (the click codes); a null value fails when unboxed for
        // handleClick.
        this.activity.handleClick((Integer) code);
    }
}
