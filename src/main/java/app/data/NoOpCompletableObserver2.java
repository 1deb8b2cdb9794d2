package app.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Ignores every signal, including errors, so failures of the subscribed work go unreported.
 */
public class NoOpCompletableObserver2 implements CompletableObserver {
    public NoOpCompletableObserver2(MusicRepository manager) {

    }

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
