/*
 * Dagger subcomponent builder for MainActivity's injector; the activity is seeded before build()
 * creates it.
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
}
