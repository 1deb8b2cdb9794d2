/*
 * When its dialog is dismissed, hands the stored splash activity to SplashActivity.showSplashAd,
 * so the splash ad step runs after the dialog closes.
 */
package app.ui.splash;

import android.content.DialogInterface;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

public class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        SplashActivity.showSplashAd(activity);
    }
}
