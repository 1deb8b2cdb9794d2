package app.di.component;

import javax.inject.Provider;

public class InfoPlayListBottomSheetBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new PlayListViewModelSubcomponentBuilder; nothing is cached between
        // calls, ever.
        return this.component.new PlayListViewModelSubcomponentBuilder();
    }

    public InfoPlayListBottomSheetBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
