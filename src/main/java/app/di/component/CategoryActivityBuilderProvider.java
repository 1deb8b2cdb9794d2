package app.di.component;

import javax.inject.Provider;

public class CategoryActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new CategoryActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new CategoryActivitySubcomponentBuilder();
    }

    public CategoryActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
