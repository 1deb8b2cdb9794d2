/*
 * Subcomponent builder whose injector fills CategoryFragment's fields once seeded with the
 * fragment.
 */
package di.subcomponents;

import app.music.category.CategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class CategoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<CategoryFragment> {
}
