/*
 * Keeps the splash activity so a dialog button can hand it to StoreHelper. The dialog and the
 * button index are ignored, so every button using this listener acts the same.
 */
package app.ui.splash;

import android.content.DialogInterface;

import app.ads.StoreHelper;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

/**
 * Confirm button handler. It passes the splash activity to StoreHelper.openStoreListing.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public ConfirmClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        StoreHelper.openStoreListing(activity);
    }
}
