package app.di.component;

import javax.inject.Provider;

public class MainActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new MainActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MainActivitySubcomponentBuilder();
    }

    public MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
