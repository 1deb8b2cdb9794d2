package app.di.component;

import javax.inject.Provider;

public class PlayFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new PlayFragmentSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new PlayFragmentSubcomponentBuilder();
    }

    public PlayFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
