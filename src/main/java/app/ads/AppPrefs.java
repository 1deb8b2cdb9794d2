package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.galromex.inovation_group.music_bolero.MusicApp;

/**
 * Static access to the app's one preferences store, the private "news_pref" file that
 * AppPreferences also holds, through the application context.
 */
public class AppPrefs {
    private static SharedPreferences preferences() {
        return MusicApp.appContext.getSharedPreferences("news_pref", Context.MODE_PRIVATE);
    }

    /**
     * How many times the splash ad has been shown; 0 before the first time.
     */
    public static int getSplashShowCount() {
        return preferences().getInt("count_show_ad_splash", 0);
    }

    /**
     * The stored RepeatMode value; 0 (LOOP) until a mode is chosen.
     */
    public static int getPlayMode() {
        return preferences().getInt("play_mode", 0);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    private AppPrefs() {
    }
}
