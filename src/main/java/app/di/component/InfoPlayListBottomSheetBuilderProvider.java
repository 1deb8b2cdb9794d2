package app.di.component;

import javax.inject.Provider;

public class InfoPlayListBottomSheetBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new InfoPlayListBottomSheetSubcomponentBuilder; nothing is cached between
        // calls, ever.
        return this.component.new InfoPlayListBottomSheetSubcomponentBuilder();
    }

    public InfoPlayListBottomSheetBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
