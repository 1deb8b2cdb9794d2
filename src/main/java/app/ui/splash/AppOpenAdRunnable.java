package app.ui.splash;

import android.util.Log;

import app.ads.AppOpenAdCallback;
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
                activity.onAppOpenAdFinished();
            }
        };
        // show the app open ad only when one is loaded and none is showing
        if (!AppOpenAdManager.isShowingAd && manager.appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            // When an ad is shown, onFinished is handed to AppOpenAdCallback instead of being run
            // here.
            AppOpenAdCallback callback = new AppOpenAdCallback(manager, onFinished);
            manager.appOpenAd.setFullScreenContentCallback(callback);
            manager.appOpenAd.show(manager.currentActivity);
        } else {
            // The activity moves on before fetchAd is called.
            onFinished.execute();
            Log.d("AppOpenManager", "Can not show ad.");
            manager.fetchAd();
        }
    }

}
