package app.di.component;

import javax.inject.Provider;

public class SleepTimerDialogBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new AlarmViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new AlarmViewModelSubcomponentBuilder();
    }

    public SleepTimerDialogBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
