package app.di.component;

import javax.inject.Provider;

public class PersonalFragmentBuilderProvider implements Provider {
    public final DaggerAppComponent component;

    @Override
    public Object get() {
        // Every get() creates a new PersonalFragmentSubcomponentBuilder;
        // nothing is cached between calls.
        return this.component.new PersonalFragmentSubcomponentBuilder();
    }

    public PersonalFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }
}
