package app.di.component;

import javax.inject.Provider;

public class InfoSongSheetBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new InfoSongSheetSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new InfoSongSheetSubcomponentBuilder();
    }

    public InfoSongSheetBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
