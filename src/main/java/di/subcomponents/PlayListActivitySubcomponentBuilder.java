/*
 * Dagger subcomponent builder for an injector that fills PlayListActivity's fields; seedInstance
 * takes the activity before build().
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class PlayListActivitySubcomponentBuilder
        extends AndroidInjector.Builder<PlayListActivity> {
}
