package app.ui.splash;

import android.util.Log;

import app.ads.AdListener;
import app.ads.AppOpenAdManager;
import playback.receiver.PlaybackAction;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

/**
 * Shows the app open ad when one is loaded and no ad is already showing. Otherwise the activity
 * continues at once and a new ad is requested.
 */
public class AppOpenAdRunnable implements Runnable {

    public final SplashActivity activity;

    public AppOpenAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppOpenAdManager manager = activity.adLoader;
        PlaybackAction onFinished = new PlaybackAction() {
            @Override
            public void execute() {
                activity.goToMain();
            }
        };
        // show the app open ad only when one is loaded and none is showing
        if (!AppOpenAdManager.showingAd && manager.appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            // When an ad is shown, onFinished is handed to AdListener instead of being run here.
            AdListener callback = new AdListener(manager, onFinished);
            manager.appOpenAd.setFullScreenContentCallback(callback);
            manager.appOpenAd.show(manager.currentActivity);
        } else {
            // The activity moves on before loadAd is called.
            onFinished.execute();
            Log.d("AppOpenManager", "Can not show ad.");
            manager.loadAd();
        }
    }

}
