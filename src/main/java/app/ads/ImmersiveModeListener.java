package app.ads;

import android.view.View;

/**
 * Keeps the navigation bar hidden: whenever the system shows it again (a swipe or a tap brings it
 * back), the hide flag is put back on the same decor view.
 */
public class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    public final View decorView;

    public ImmersiveModeListener(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only a change that cleared the flag needs it again; setting it while it is on would
        // report another change for nothing.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
