package app.di.component;

import javax.inject.Provider;

public class CreatePlayListDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new CreatePlayListViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new CreatePlayListViewModelSubcomponentBuilder();
    }

    public CreatePlayListDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
