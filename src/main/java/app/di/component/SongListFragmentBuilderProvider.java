package app.di.component;

import javax.inject.Provider;

public class SongListFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SongListViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SongListViewModelSubcomponentBuilder();
    }

    public SongListFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
