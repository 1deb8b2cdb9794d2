package com.galromex.inovation_group.music_bolero;

import android.content.Context;

import com.galromex.inovation_group.music_bolero.app.ads.cache.CacheManager;
import com.liulishuo.filedownloader.FileDownloader;

import app.di.component.AppComponent;
import app.di.component.DaggerAppComponent;
import app.news.di.AppPreferences;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * The Application. Its onCreate builds DaggerAppComponent and injects this app, which gives every
 * activity, and through them every fragment, dialog and sheet, its injector.
 */
public class MusicApp extends DaggerApplication {
    /**
     * The MusicApp itself, set before the component is built.
     */
    public static Context appContext;
    public static MusicApp instance;
    /**
     * Always a DaggerAppComponent; PlayService casts it to reach the repository provider.
     */
    public static AppComponent appComponent;
    /**
     * True while the sleep timer runs: SleepTimer sets it on start and clears it when the time is
     * up, and the sleep timer dialog reads it and clears it when turned off.
     */
    public static final AtomicBoolean sleepTimerOn = new AtomicBoolean(false);
    /**
     * Created on the first getMediaCache call and shared by every later one.
     */
    private static CacheManager mediaCache;

    @Inject
    public AppPreferences preferences;

    @Override
    public void onCreate() {
        instance = this;
        appContext = this;
        // DaggerApplication builds the component through applicationInjector() and injects this.
        super.onCreate();
        FileDownloader.setup(this);
    }

    @Override
    protected AndroidInjector<MusicApp> applicationInjector() {
        appComponent = DaggerAppComponent.builder().setApplication(this).build();
        return appComponent;
    }

    /**
     * The one cache of played songs, kept in the app's cache folder.
     */
    public static CacheManager getMediaCache(Context context) {
        if (mediaCache == null) {
            mediaCache = new CacheManager(context.getApplicationContext());
        }
        return mediaCache;
    }
}
