package app.di.component;

import javax.inject.Provider;

public class MyPlayListActivityBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new MyPlayListActivityBuilder; nothing is cached between calls.
        return this.component.new MyPlayListActivityBuilder(null);
    }

    public MyPlayListActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
