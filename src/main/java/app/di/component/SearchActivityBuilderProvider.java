package app.di.component;

import javax.inject.Provider;

public class SearchActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SearchActivityBuilder; nothing is cached between calls.
        return this.component.new SearchActivityBuilder(null);
    }

    public SearchActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
