package app.di.component;

import javax.inject.Provider;

public class CreatePlayListDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new CreatePlayListDialogSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new CreatePlayListDialogSubcomponentBuilder();
    }

    public CreatePlayListDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
