package app.di.component;

import javax.inject.Provider;

public class MyPlayListActivityBuilderProvider implements Provider {
    public final AppComponent2 component;

    @Override
    public Object get() {
        // Every get() creates a new MyPlayListActivitySubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new MyPlayListActivitySubcomponentBuilder();
    }

    public MyPlayListActivityBuilderProvider(AppComponent2 component) {
        this.component = component;
    }
}
