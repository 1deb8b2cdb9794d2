package app.di.component;

import javax.inject.Provider;

public class PlayFragmentBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new PlayViewModelSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new PlayViewModelSubcomponentBuilder();
    }

    public PlayFragmentBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
