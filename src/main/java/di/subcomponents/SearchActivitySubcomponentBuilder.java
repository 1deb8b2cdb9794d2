/*
 * Dagger subcomponent builder for SearchActivity's injector; the activity is seeded before build()
 * creates it.
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class SearchActivitySubcomponentBuilder
        extends AndroidInjector.Builder<SearchActivity> {
}
