/*
 * Subcomponent builder producing an injector for InfoPlayListBottomSheet; create(instance) seeds
 * the sheet, then builds.
 */
package di.subcomponents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import playlist.info.InfoPlayListBottomSheet;

@Subcomponent.Builder
public abstract class InfoPlayListBottomSheetSubcomponentBuilder
        extends AndroidInjector.Builder<InfoPlayListBottomSheet> {
}
