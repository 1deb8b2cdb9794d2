package app.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Ignores completion and errors of the background insert started by AddSongToPlayListObserver.
 */
public class NoOpAddObserver implements CompletableObserver {
    public NoOpAddObserver(MusicRepository manager) {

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
