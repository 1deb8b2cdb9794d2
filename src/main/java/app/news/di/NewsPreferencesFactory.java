package app.news.di;

import android.content.Context;

import javax.inject.Provider;

public final class NewsPreferencesFactory implements Provider<NewsPreferences> {
  public final Provider<Context> contextProvider;

  public NewsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsPreferences get() {
    return new NewsPreferences(contextProvider.get());
  }
}
