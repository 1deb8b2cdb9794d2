package app.di.component;

import javax.inject.Provider;

public class MainActivityBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new MainActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MainActivitySubcomponentBuilder();
    }

    public MainActivityBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
