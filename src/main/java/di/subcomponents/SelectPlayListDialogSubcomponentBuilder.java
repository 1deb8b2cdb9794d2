/*
 * Subcomponent builder producing an injector for SelectPlayListDialog; create(instance) seeds the
 * dialog, then builds.
 */
package di.subcomponents;

import app.ui.playlist.select.SelectPlayListDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class SelectPlayListDialogSubcomponentBuilder
        extends AndroidInjector.Builder<SelectPlayListDialog> {
}
