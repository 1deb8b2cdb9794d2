/*
 * Dagger subcomponent builder for an injector that fills MyPlayListActivity's fields; seedInstance
 * takes the activity before build().
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class MyPlayListActivitySubcomponentBuilder
        extends AndroidInjector.Builder<MyPlayListActivity> {
}
