/*
 * Subcomponent builder whose injector fills ExploreFragment's fields once seeded with the
 * fragment.
 */
package di.subcomponents;

import app.music.explore.ExploreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class ExploreFragmentSubcomponentBuilder extends AndroidInjector.Builder<ExploreFragment> {
}
