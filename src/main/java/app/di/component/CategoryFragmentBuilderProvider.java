package app.di.component;

import javax.inject.Provider;

public class CategoryFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new CategoryFragmentSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new CategoryFragmentSubcomponentBuilder();
    }

    public CategoryFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
