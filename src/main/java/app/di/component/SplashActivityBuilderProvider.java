package app.di.component;

import javax.inject.Provider;

public class SplashActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new SplashActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new SplashActivitySubcomponentBuilder();
    }

    public SplashActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
