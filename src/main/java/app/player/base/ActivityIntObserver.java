package app.player.base;

import androidx.lifecycle.Observer;

public class ActivityIntObserver implements Observer {
    public final BaseActivity activity;

    public ActivityIntObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Receives position values (the click codes); a null value fails when unboxed for
        // onBackStackChanged.
        Integer position = (Integer) value;
        this.activity.onBackStackChanged(position);
    }
}
