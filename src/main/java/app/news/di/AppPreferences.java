/*
 * Provides one app-wide SharedPreferences file named news_pref, private to the app, for injection.
 */
package app.news.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferences {
    public final SharedPreferences mPref;

    @Inject
    public AppPreferences(Context context) {
        mPref = context.getSharedPreferences("news_pref", Context.MODE_PRIVATE);
    }
}
