/*
 * Subcomponent builder whose injector fills InfoSongSheet's fields once seeded with the sheet.
 */
package di.subcomponents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.infosong.InfoSongSheet;

@Subcomponent.Builder
public abstract class InfoSongSheetSubcomponentBuilder extends AndroidInjector.Builder<InfoSongSheet> {
}
