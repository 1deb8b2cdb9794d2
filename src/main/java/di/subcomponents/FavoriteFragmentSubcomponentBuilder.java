/*
 * Subcomponent builder whose injector fills FavoriteFragment's fields once seeded with the
 * fragment.
 */
package di.subcomponents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.favorite.FavoriteFragment;

@Subcomponent.Builder
public abstract class FavoriteFragmentSubcomponentBuilder extends AndroidInjector.Builder<FavoriteFragment> {
}
