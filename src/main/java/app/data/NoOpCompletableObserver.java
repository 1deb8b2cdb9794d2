/*
 * Completable observer that ignores subscription, completion and errors, so an error is dropped
 * without any log.
 */
package app.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class NoOpCompletableObserver implements CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
