package app.data;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Chains a second step: only after the upstream Completable succeeds does it rename the playlist
 * (oldName to newName) on the io scheduler. Upstream errors skip the rename silently.
 */
public class RenamePlayListObserver implements CompletableObserver {
    public final MusicRepository manager;
    public final String oldName, newName;

    public RenamePlayListObserver(MusicRepository manager, String oldName, String newName) {
        this.manager = manager;
        this.oldName = oldName;
        this.newName = newName;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        Completable.fromAction(new RenamePlayListAction(manager, oldName, newName))
                .subscribeOn(Schedulers.io())
                .subscribe(new NoOpCompletableObserver());
    }

    @Override
    public void onError(Throwable e) {

    }
}
