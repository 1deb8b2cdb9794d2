/*
 * Provider that returns a new DisposableHolder on every get call; INSTANCE is one shared factory.
 */
package app.injection.core;

import javax.inject.Provider;

public final class DisposableHolderFactory implements Provider {
    @Override
    public Object get() {
        return new DisposableHolder();
    }

    public static final DisposableHolderFactory INSTANCE = new DisposableHolderFactory();

}
