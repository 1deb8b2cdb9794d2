package app.di.component;

import javax.inject.Provider;

public class PlayListActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new PlayListActivityBuilder; nothing is cached between calls.
        return this.component.new PlayListActivityBuilder(null);
    }

    public PlayListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
