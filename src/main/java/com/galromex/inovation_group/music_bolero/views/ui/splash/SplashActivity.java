/*
 * Splash screen that draws under the system bars with a solid background and a loading indicator,
 * loads Firebase Remote Config, then decides where to go. setupViews starts loading the app-open
 * ad and styles the window. loadData applies fetch settings, parses XML defaults into a map,
 * stores them as defaults, then fetches and activates the remote values. When that chain
 * completes, the activity saves the ad counts to preferences and then shows a blocking
 * system-error dialog, shows an update dialog, or hands over to showSplashAd. showSplashAd uses a
 * launch counter to choose between opening MainActivity at once and scheduling the app-open ad
 * after a remotely set delay.
 */
package com.galromex.inovation_group.music_bolero.views.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import app.ads.AppOpenAdManager;
import app.ads.ImmersiveModeListener;
import app.ads.AppPrefs;
import app.databinding.ActivitySplashBinding;
import app.news.di.AppPreferences;
import app.player.base.BaseActivity;
import app.ui.splash.AppOpenAdRunnable;
import app.ui.splash.ConfirmClickListener;
import app.ui.splash.FinishOnDismissListener;
import app.ui.splash.IgnoreClickListener;
import app.ui.splash.SplashDismissListener;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.DefaultsSetContinuation;
import com.google.firebase.remoteconfig.FetchResponseContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Injected preferences whose mPref store receives amountAd and amountAdSplash after a
     * successful fetch; showSplashAd reads amountAdSplash back from it.
     */
    @Inject
    public AppPreferences preferences;

    /**
     * Loader for the app-open ad, created and started in setupViews.
     */
    public AppOpenAdManager adLoader;

    @Override
    public void setupViews() {
        // Loading starts here, before remote config resolves, so the ad request overlaps the
        // fetch.
        adLoader = new AppOpenAdManager((MusicApp) MusicApp.appContext);
        adLoader.loadAd();

        // Draw behind the system bars with a transparent status bar
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21, which is why this block is guarded.
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar, keeping the flags above; the listener is attached to react when
        // the system UI visibility changes.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));

        // Both gradient stops are the same colour, so the drawable is a solid fill of R.color.main
        // and the orientation has no visible effect.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]
                        {
                                getResources().getColor(R.color.main),
                                getResources().getColor(R.color.main)
                        });
        binding.root.setBackground(gradientDrawable);
        binding.root.setClickable(false);
        // The indicator stays visible until goToMain hides it; the paths that end in a dialog
        // leave it showing.
        binding.loadingIndicator.show();
    }

    @Override
    public void loadData() {
        // Loads the remote config: sets fetch settings, loads defaults from XML, then
        // fetches and activates.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A zero interval means these settings put no wait between fetches.
        settingsBuilder.minimumFetchInterval = 0L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        // Runs on the config's executor, so it proceeds alongside the XML parsing below.
        Tasks.call(config.executor, new SetConfigSettingsCallable(config, configSettings));
        Context context = config.context;
        // Read the remote config defaults from the XML resource
        HashMap<String, String> defaultsXml = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                String value = null;
                String entry = null;
                // Name of the tag whose text is expected next; cleared after every end tag.
                String currentKey = null;
                // The current event is checked before each step, so the loop stops on
                // END_DOCUMENT, and one next() per pass visits each event in turn.
                for (XmlResourceParser xmlParser = resources.getXml(R.xml.remote_config_defaults);
                     xmlParser.getEventType() != XmlPullParser.END_DOCUMENT;
                     xmlParser.next()) {
                    int eventType = xmlParser.getEventType();
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            currentKey = xmlParser.getName();
                            break;
                        case XmlPullParser.TEXT:
                            // Text that follows an end tag has no currentKey and is skipped.
                            if (currentKey != null) {
                                byte tagIndex = -1;
                                // The hash case narrows the tag name and equals confirms it,
                                // giving 0 for key, 1 for value and -1 for any other tag.
                                switch (currentKey.hashCode()) {
                                    case 106079:
                                        if (currentKey.equals("key")) {
                                            tagIndex = 0;
                                        }
                                        break;
                                    case 111972721:
                                        if (currentKey.equals("value")) {
                                            tagIndex = 1;
                                        }
                                }
                                switch (tagIndex) {
                                    case 0:
                                        entry = xmlParser.getText();
                                        break;
                                    case 1:
                                        value = xmlParser.getText();
                                        break;
                                    default:
                                        // Text inside any other tag, for example directly under an
                                        // entry tag, only logs a warning.
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // Closing an entry commits the pair only if both key and value were
                            // seen, then clears both so a half-filled entry cannot leak into the
                            // next one. Example: key amountAd with value 3 adds amountAd to "3";
                            // an entry with only a value is logged and dropped.
                            if (xmlParser.getName().equals("entry")) {
                                if (entry == null || value == null) {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                } else {
                                    defaultsXml.put(entry, value);
                                }

                                entry = null;
                                value = null;
                            }

                            // Because this runs on every end tag, text is only taken while inside
                            // a key or value tag.
                            currentKey = null;
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // Labeled block, so a JSON failure can break out and skip storing defaults while the fetch
        // below still runs.
        setDefaults:
        {
            ConfigContainer configContainer;
            try {
                Date defaultsFetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                ConfigContainer.Builder builder = new ConfigContainer.Builder(null);
                // Wraps the string map as a JSON object, so every default is stored as a string.
                builder.configsJson = new JSONObject(defaultsXml);
                configContainer = new ConfigContainer(builder.configsJson, builder.fetchTime, builder.abtExperiments, builder.personalizationMetadata);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break setDefaults;
            }
            // Puts the defaults in the defaults cache; after that succeeds,
            // DefaultsSetContinuation runs on the main thread.
            config.defaultConfigsCache.put(configContainer).onSuccessTask(TaskExecutors.MAIN_THREAD, DefaultsSetContinuation.INSTANCE);
        }
        ConfigFetchHandler fetchHandler = config.fetchHandler;
        // The stored value, or the library default if none is stored, is passed as the expiry
        // interval for the cached fetch.
        long throttleEndTimeMillis = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Reads the cached fetch, fetches again only if that cache has expired, unwraps the
        // response, then activates on the config executor. Each onSuccessTask step is skipped once
        // an earlier one fails, so a failure reaches onComplete as an unsuccessful task.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchIfCacheExpiredContinuation(fetchHandler, throttleEndTimeMillis))
                .onSuccessTask(FetchResponseContinuation.INSTANCE)
                .onSuccessTask(config.executor, new ActivateContinuation(config))
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // A failed chain skips the preference writes and both dialogs, keeping the counts
                // stored earlier, and still calls showSplashAd.
                if (task.isSuccessful()) {
                    // The long is cast to int, so a value outside int range wraps.
                    int count = (int) config.getLong("amountAd");
                    preferences.mPref.edit().putInt("amountAd", count).apply();
                    int countSplash = (int) config.getLong("amountAdSplash");
                    preferences.mPref.edit().putInt("amountAdSplash", countSplash).apply();
                    // errorSystem is checked before the version. This dialog cannot be cancelled,
                    // and the return means showSplashAd is not called on this path, so what
                    // follows rests with the two listeners.
                    if (config.getBoolean("errorSystem")) {
                        SplashActivity activity = SplashActivity.this;
                        AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(R.string.title_notification);
                        dialogBuilder.setMessage(R.string.content_error_sys_notification);
                        IgnoreClickListener acceptListener = new IgnoreClickListener(activity);
                        dialogBuilder.setPositiveButton(R.string.btn_accept, acceptListener);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setOnDismissListener(new FinishOnDismissListener(activity));
                        dialogBuilder.show();
                        return;
                    }
                    // Remote config announces a newer version code than this build
                    if (39L < config.getLong("versionCode")) {
                        SplashActivity activity = SplashActivity.this;
                        AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(R.string.title_notification);
                        dialogBuilder.setMessage(R.string.content_update_notification);
                        ConfirmClickListener downloadListener = new ConfirmClickListener(activity);
                        dialogBuilder.setPositiveButton(R.string.btn_download, downloadListener);
                        // Back or outside taps close the dialog only when forceUpdate is false;
                        // every dismissal goes to SplashDismissListener.
                        dialogBuilder.setCancelable(!FirebaseRemoteConfig.getInstance().getBoolean("forceUpdate"));
                        dialogBuilder.setOnDismissListener(new SplashDismissListener(activity));
                        dialogBuilder.show();
                        return;
                    }
                }
                showSplashAd(SplashActivity.this);
            }
        });
    }

    /**
     * Compares the splash counter with amountAdSplash (default 1). Below the limit, it opens main
     * and adds one; at or above it, it resets the counter to 1 and schedules AppOpenAdRunnable.
     * Example with amountAdSplash 3 and the counter read as 1, 2, then 3 on successive launches:
     * the first two go to main, and the third schedules the ad.
     */
    public static void showSplashAd(SplashActivity activity) {

        // With ads switched off remotely, the counter is left untouched.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("enableShowAd")) {
            activity.goToMain();
        } else {
            // With the default of 1, any counter of 1 or more takes the ad branch.
            if (AppPrefs.getSplashShowCount() < activity.preferences.mPref.getInt("amountAdSplash", 1)) {
                activity.goToMain();
                AppPrefs.putInt("count_show_ad_splash", AppPrefs.getSplashShowCount() + 1);
                Log.e("start", "main");
                return;
            }
            Log.e("count", "" + AppPrefs.getSplashShowCount());
            Log.e("mount", "" + activity.preferences.mPref.getInt("amountAdSplash", 1));
            Log.e("show", "add");
            AppPrefs.putInt("count_show_ad_splash", 1);
            // postDelayed takes milliseconds, so timeLoadAd is a delay in milliseconds; the int
            // cast wraps values beyond int range.
            int timeAdSplash = (int) FirebaseRemoteConfig.getInstance().getLong("timeLoadAd");
            Log.e("time load ad", "" + timeAdSplash);
            new Handler().postDelayed(new AppOpenAdRunnable(activity), timeAdSplash);
        }
    }

    /**
     * Opens MainActivity and finishes the splash, so back navigation from main does not return
     * here.
     */
    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // A tap on the playback notification starts the splash with this extra; it is handed on so
        // that MainActivity opens the player.
        if (getIntent().hasExtra("example.music.notification")) {
            // Copies every extra of the launch intent, not only the notification one.
            intent.putExtras(getIntent());
        }
        startActivity(intent);
        binding.loadingIndicator.hide();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
