/*
 * Each get call builds a new AppPreferences from the Context that contextProvider returns at that
 * moment, so calls share the SharedPreferences file but not the object.
 */
package app.news.di;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Provider<AppPreferences> {
  public final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }
}
