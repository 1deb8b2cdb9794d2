/*
 * Subcomponent builder whose injector fills PlayFragment's fields once seeded with the fragment.
 */
package di.subcomponents;

import app.ui.play.PlayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class PlayFragmentSubcomponentBuilder extends AndroidInjector.Builder<PlayFragment> {
}
