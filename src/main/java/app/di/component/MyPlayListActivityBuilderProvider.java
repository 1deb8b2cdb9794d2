package app.di.component;

import javax.inject.Provider;

public class MyPlayListActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new MyPlayListActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MyPlayListActivitySubcomponentBuilder();
    }

    public MyPlayListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
