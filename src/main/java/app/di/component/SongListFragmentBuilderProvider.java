package app.di.component;

import javax.inject.Provider;

public class SongListFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SongListFragmentSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SongListFragmentSubcomponentBuilder();
    }

    public SongListFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
