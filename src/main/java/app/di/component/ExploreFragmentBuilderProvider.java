package app.di.component;

import javax.inject.Provider;

public class ExploreFragmentBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new MainViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MainViewModelSubcomponentBuilder();
    }

    public ExploreFragmentBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
