package app.di.component;

import javax.inject.Provider;

public class ExploreFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new ExploreFragmentSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new ExploreFragmentSubcomponentBuilder();
    }

    public ExploreFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
