/*
 * Dagger subcomponent builder for an injector that fills CategoryActivity's fields; seedInstance
 * takes the activity before build().
 */
package di.subcomponents;

import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class CategoryActivitySubcomponentBuilder
        extends AndroidInjector.Builder<CategoryActivity> {
}
