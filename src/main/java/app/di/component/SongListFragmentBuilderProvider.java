package app.di.component;

import javax.inject.Provider;

public class SongListFragmentBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new SongListViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SongListViewModelSubcomponentBuilder();
    }

    public SongListFragmentBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
