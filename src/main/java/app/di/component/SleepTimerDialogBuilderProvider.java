package app.di.component;

import javax.inject.Provider;

public class SleepTimerDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SleepTimerDialogSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SleepTimerDialogSubcomponentBuilder();
    }

    public SleepTimerDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
