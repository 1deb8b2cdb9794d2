package app.data;

/**
 * Every callback is empty, so the completion or error of the observed work is discarded.
 */
public class EmptyCompletableObserver implements k.a.c {
    public EmptyCompletableObserver(MusicRepository musicRepository) {
    }

    @Override
    public void onSubscribe(k.a.c0.c d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
