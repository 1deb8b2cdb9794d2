/*
 * Adapts a Callback to an RxJava Consumer whose accept ignores its argument and only calls
 * onLoading, for use as a doOnSubscribe hook.
 */
package app.injection.core;

import io.reactivex.functions.Consumer;

public final class LoadingConsumer implements Consumer {
    public final Callback callback;

    public LoadingConsumer(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object v) {
        this.callback.onLoading();
    }
}
