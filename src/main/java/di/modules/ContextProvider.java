/*
 * Supplies a Context on demand by asking applicationProvider for the Application and passing it to
 * ContextModule.provideContext.
 */
package di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
  public final ContextModule module;
  public final Provider<Application> applicationProvider;

  @Override
  public Context get() {
    // Nothing is cached here, and a null result fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ContextProvider(ContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
}
