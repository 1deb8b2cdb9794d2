package app.di.component;

import javax.inject.Provider;

public class InfoSongSheetBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new ArtistViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new ArtistViewModelSubcomponentBuilder();
    }

    public InfoSongSheetBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
