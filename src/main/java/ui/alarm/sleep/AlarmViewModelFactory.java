/*
 * Provider singleton, shared through INSTANCE, that builds a new AlarmViewModel on every get call.
 */
package ui.alarm.sleep;

import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;

import javax.inject.Provider;

public final class AlarmViewModelFactory implements Provider {
    public static final AlarmViewModelFactory INSTANCE = new AlarmViewModelFactory();

    @Override
    public Object get() {
        return new AlarmViewModel();
    }
}
