/*
 * Exposes the bound Application as the graph's Context; singleton scope keeps one instance per
 * component.
 */
package di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {
    @Provides
    @Singleton
    public Context provideContext(Application application) {
        return application;
    }
}
