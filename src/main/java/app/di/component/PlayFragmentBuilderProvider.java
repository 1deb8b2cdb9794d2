package app.di.component;

import javax.inject.Provider;

public class PlayFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new PlayViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new PlayViewModelSubcomponentBuilder();
    }

    public PlayFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
