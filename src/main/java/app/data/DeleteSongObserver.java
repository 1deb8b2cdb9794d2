package app.data;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Chains a second step: only after the upstream Completable succeeds does it rename the playlist
 * (playListName to songName) on the io scheduler. Upstream errors skip the rename silently.
 */
public class DeleteSongObserver implements CompletableObserver {
    public final MusicRepository manager;
    public final String playListName, songName;

    public DeleteSongObserver(MusicRepository manager, String playListName, String songName) {
        this.manager = manager;
        this.playListName = playListName;
        this.songName = songName;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        Completable.fromAction(new DeleteSongFromPlayListAction(manager, playListName, songName))
                .subscribeOn(Schedulers.io())
                .subscribe(new NoOpCompletableObserver());
    }

    @Override
    public void onError(Throwable e) {

    }
}
