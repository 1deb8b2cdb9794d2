package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers for the splash screen's dialog buttons.
 */
public class AdHelper {

    private AdHelper() {
    }

    /**
     * Opens this app's store listing, so the user can install the newer version the update dialog
     * announced. Without a store app the listing opens in the browser instead.
     */
    public static void onConfirm(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
