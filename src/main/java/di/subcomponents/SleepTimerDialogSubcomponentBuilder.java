/*
 * Subcomponent builder whose injector fills SleepTimerDialog's fields once seeded with the dialog.
 */
package di.subcomponents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ui.alarm.sleep.SleepTimerDialog;

@Subcomponent.Builder
public abstract class SleepTimerDialogSubcomponentBuilder extends AndroidInjector.Builder<SleepTimerDialog> {
}
