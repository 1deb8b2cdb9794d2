package app.di.component;

import javax.inject.Provider;

public class CategoryActivityBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new CategoryActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new CategoryActivitySubcomponentBuilder();
    }

    public CategoryActivityBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
