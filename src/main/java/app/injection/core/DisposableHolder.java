/*
 * Holds one CompositeDisposable that the use cases add their subscriptions to, so clearing it
 * disposes all of them together.
 */
package app.injection.core;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisposableHolder {
    public CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public DisposableHolder() {
    }
}
