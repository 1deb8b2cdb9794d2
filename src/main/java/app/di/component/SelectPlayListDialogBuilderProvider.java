package app.di.component;

import javax.inject.Provider;

public class SelectPlayListDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SelectPlayListDialogSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SelectPlayListDialogSubcomponentBuilder();
    }

    public SelectPlayListDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
