package app.di.component;

import javax.inject.Provider;

public class PlayListActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new PlayListActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new PlayListActivitySubcomponentBuilder();
    }

    public PlayListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
