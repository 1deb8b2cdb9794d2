/*
 * Handles the result of a check for whether a playlist already exists: true shows a toast and
 * stores nothing, false starts saving. The save runs PlayListSaveAction with the held repository
 * and playlist on the io scheduler, and PlayListInsertObserver gets its completion on the Android
 * main thread.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import app.ads.ToastUtil;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddPlayListObserver implements SingleObserver<Boolean> {
    public final MusicRepository repository;
    public final PlayList playList;

    public AddPlayListObserver(MusicRepository repository, PlayList playList) {
        this.repository = repository;
        this.playList = playList;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean exists) {
        if (exists) {
            ToastUtil.showMessage("PlayList đã tồn tại!");
        } else {
            // Nothing runs until subscribe is called at the end of this chain.
            Completable.fromAction(new PlayListSaveAction(repository, playList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlayListInsertObserver());
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
