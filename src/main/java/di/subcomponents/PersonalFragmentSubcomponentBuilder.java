/*
 * Subcomponent builder whose injector fills PersonalFragment's fields once seeded with the
 * fragment.
 */
package di.subcomponents;

import app.ui.personal.PersonalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class PersonalFragmentSubcomponentBuilder extends AndroidInjector.Builder<PersonalFragment> {
}
