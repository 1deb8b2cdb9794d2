package app.di.component;

import javax.inject.Provider;

public class InfoPlayListBottomSheetBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new InfoPlayListBottomSheetBuilder; nothing is cached between
        // calls, ever.
        return this.component.new InfoPlayListBottomSheetBuilder(null);
    }

    public InfoPlayListBottomSheetBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
