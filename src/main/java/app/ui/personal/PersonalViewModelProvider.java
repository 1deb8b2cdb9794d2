/*
 * Hands out PersonalViewModel instances through one shared INSTANCE, with no dependencies to pass
 * in.
 */
package app.ui.personal;

import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;

import javax.inject.Provider;

/**
 * Stateless: each get call creates a new PersonalViewModel.
 */
public final class PersonalViewModelProvider implements Provider {
    /**
     * One instance is enough because get reads no fields.
     */
    public static final PersonalViewModelProvider INSTANCE = new PersonalViewModelProvider();

    @Override
    public Object get() {
        return new PersonalViewModel();
    }
}
