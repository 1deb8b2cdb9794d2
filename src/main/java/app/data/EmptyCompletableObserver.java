package app.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Every callback is empty, so the completion or error of the observed work is discarded.
 */
public class EmptyCompletableObserver implements CompletableObserver {
    public EmptyCompletableObserver(MusicRepository musicRepository) {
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
