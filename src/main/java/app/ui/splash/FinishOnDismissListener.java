/*
 * Finishes the splash activity whenever its dialog is dismissed, whatever button or action closed
 * the dialog.
 */
package app.ui.splash;

import android.content.DialogInterface;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener {

    public final SplashActivity activity;

    public FinishOnDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
