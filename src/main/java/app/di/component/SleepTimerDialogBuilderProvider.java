package app.di.component;

import javax.inject.Provider;

public class SleepTimerDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new AlarmViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new AlarmViewModelSubcomponentBuilder();
    }

    public SleepTimerDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
