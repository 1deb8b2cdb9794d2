/*
 * Click handler that does nothing and keeps no reference to the activity it is given.
 */
package app.ui.splash;

import android.content.DialogInterface;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

public class IgnoreClickListener implements DialogInterface.OnClickListener {

    public IgnoreClickListener(SplashActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
