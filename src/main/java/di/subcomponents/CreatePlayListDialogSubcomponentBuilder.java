/*
 * Subcomponent builder producing an injector for CreatePlayListDialog; create(instance) seeds the
 * dialog, then builds.
 */
package di.subcomponents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import playlist.create.CreatePlayListDialog;

@Subcomponent.Builder
public abstract class CreatePlayListDialogSubcomponentBuilder extends AndroidInjector.Builder<CreatePlayListDialog> {
}
