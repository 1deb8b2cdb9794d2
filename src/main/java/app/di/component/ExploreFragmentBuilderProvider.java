package app.di.component;

import javax.inject.Provider;

public class ExploreFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new MainViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MainViewModelSubcomponentBuilder();
    }

    public ExploreFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
