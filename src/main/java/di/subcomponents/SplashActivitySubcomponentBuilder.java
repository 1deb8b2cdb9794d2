/*
 * Dagger subcomponent builder for SplashActivity's injector; the activity is seeded before build()
 * creates it.
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class SplashActivitySubcomponentBuilder
        extends AndroidInjector.Builder<SplashActivity> {
}
