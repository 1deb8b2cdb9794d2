package app.di.component;

import javax.inject.Provider;

public class FavoriteFragmentBuilderProvider implements Provider {
  public final DaggerAppComponent component;

  @Override
  public Object get() {
    // Every get() creates a new FavoriteFragmentSubcomponentBuilder; nothing is cached.
    return component.new FavoriteFragmentSubcomponentBuilder();
  }

  public FavoriteFragmentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
