package app.di.component;

import javax.inject.Provider;

public class SearchActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SearchActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SearchActivitySubcomponentBuilder();
    }

    public SearchActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
