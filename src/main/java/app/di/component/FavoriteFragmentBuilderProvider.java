package app.di.component;

import javax.inject.Provider;

public class FavoriteFragmentBuilderProvider implements Provider {
  public final AppComponent2 component;

  @Override
  public Object get() {
    // Every get() creates a new FavoriteViewModelSubcomponentBuilder; nothing is cached.
    return component.new FavoriteViewModelSubcomponentBuilder();
  }

  public FavoriteFragmentBuilderProvider(AppComponent2 component) {
    this.component = component;
  }
}
