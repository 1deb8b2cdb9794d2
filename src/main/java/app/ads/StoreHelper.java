package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers for the splash screen's dialog buttons.
 */
public class StoreHelper {

    private StoreHelper() {
    }

    /**
     * Opens this app's store listing, so the user can install the newer version the update dialog
     * announced.
     */
    public static void openStoreListing(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
