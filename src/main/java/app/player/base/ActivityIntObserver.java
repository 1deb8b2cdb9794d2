package app.player.base;

import h.p.r;

public class ActivityIntObserver implements r {
    public final BaseActivity activity;

    public ActivityIntObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Receives navigationEvent values; a null value fails when unboxed for onBackStackChanged.
        Integer position = (Integer) value;
        this.activity.onBackStackChanged(position);
    }
}
