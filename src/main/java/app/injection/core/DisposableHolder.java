package app.injection.core;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton; use cases add each subscription they start here.
 */
@Singleton
public class DisposableHolder {
    public k.a.c0.b disposables = new k.a.c0.b();

    @Inject
    public DisposableHolder() {
    }
}
