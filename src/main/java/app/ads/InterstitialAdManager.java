package app.ads;

import android.app.Activity;

import playback.receiver.PlaybackAction;

/**
 * Shows an interstitial ad before a song is played, then runs the playback action. The ads
 * stand-in never fills, so there is never an interstitial to show and the action runs at once.
 */
public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * With no interstitial loaded the action runs directly, on the caller's thread.
     */
    public void showAd(Activity activity, PlaybackAction action) {
        action.execute();
    }
}
