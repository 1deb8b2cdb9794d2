/*
 * Loads and holds one app open ad for the application and tracks which activity is in the
 * foreground. The constructor reads the ad unit id from resources and registers for activity
 * lifecycle callbacks. From then on, currentActivity follows starts and resumes and is cleared on
 * destroy. loadAd fills appOpenAd asynchronously, and AdListener empties it and toggles the static
 * showingAd flag around display.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;

public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    public final MusicApp application;
    public Activity currentActivity;
    public String adUnitId = "";
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;

    public AppOpenAdManager(MusicApp application) {
        this.application = application;
        adUnitId = application.getResources().getString(R.string.adViewAppOpen);
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // Holds one ad at a time. No new load starts until AdListener clears appOpenAd after
        // dismissal or a failure to show.
        if (appOpenAd != null) {
            return;
        }
        // A failed load leaves appOpenAd null, so the next loadAd call tries again. A successful
        // load stores the ad for display.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd loadAd) {
                        Log.e("add open", "success");
                        appOpenAd = loadAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("add open", "fail");
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // Requests a portrait ad with the application as context, so loading does not depend on
        // currentActivity.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * Any destroyed activity clears the field, even one that is not the current one.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * Static, so it is shared across instances and can be read without a manager reference.
     */
    public static boolean showingAd = false;

}
