package app.di.component;

import javax.inject.Provider;

public class SelectPlayListDialogBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SearchViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SearchViewModelSubcomponentBuilder();
    }

    public SelectPlayListDialogBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
