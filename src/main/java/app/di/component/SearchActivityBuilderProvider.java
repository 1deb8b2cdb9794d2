package app.di.component;

import javax.inject.Provider;

public class SearchActivityBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new SearchActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SearchActivitySubcomponentBuilder();
    }

    public SearchActivityBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
