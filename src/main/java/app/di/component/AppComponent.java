/*
 * Builds the app-wide singleton dependency graph from seven modules and injects members into
 * MusicApp through the inherited AndroidInjector contract.
 */
package app.di.component;

import android.app.Application;

import com.galromex.inovation_group.music_bolero.MusicApp;

import app.data.DatabaseModule;
import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import di.modules.ContextModule;
import di.modules.NetworkModule;
import di.modules.ViewModelModule;
import di.subcomponents.BindingModule;
import di.subcomponents.SubcomponentModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ContextModule.class,
                NetworkModule.class,
                SubcomponentModule.class,
                BindingModule.class,
                ViewModelModule.class,
                DatabaseModule.class
        }
)
public interface AppComponent
        extends AndroidInjector<MusicApp> {
    @Component.Builder
    interface AppComponentBuilder {
        /**
         * The Application passed here is what ContextModule returns as the app Context, so it must
         * be set before build().
         */
        @BindsInstance
        AppComponentBuilder setApplication(Application application);

        /**
         * Creates the component, which then serves as the injector for MusicApp.
         */
        AppComponent build();
    }
}
