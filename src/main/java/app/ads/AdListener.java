/*
 * Relays full-screen ad callbacks to AppOpenAdManager and then runs a PlaybackAction once the ad
 * is gone. Showing the ad sets the shared static showingAd flag. Dismissal clears that flag and
 * the held ad, so loadAd can fetch another, and then runs the action.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import playback.receiver.PlaybackAction;

public class AdListener extends FullScreenContentCallback {

    public final AppOpenAdManager appOpenAdManager;
    public final PlaybackAction action;

    public AdListener(AppOpenAdManager appOpenAdManager, PlaybackAction action) {
        this.appOpenAdManager = appOpenAdManager;
        this.action = action;
    }

    /**
     * Unlike dismissal, this path leaves showingAd unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that could not be shown is dropped like a dismissed one, and the action goes on.
        appOpenAdManager.appOpenAd = null;
        action.execute();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenAdManager.appOpenAd = null;
        AppOpenAdManager.showingAd = false;
        action.execute();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAdManager.showingAd = true;
    }
}
