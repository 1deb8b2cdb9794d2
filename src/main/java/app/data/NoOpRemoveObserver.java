package app.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Swallows completion and errors alike, so a failed removal leaves no trace.
 */
public class NoOpRemoveObserver implements CompletableObserver {
    public NoOpRemoveObserver(MusicRepository manager) {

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
