/*
 * Tracks whether currentSong is a favourite and keeps the database in step. toggleFavorite flips
 * the flag and adds or deletes the favourite row on an IO thread, and refreshFavorite reloads the
 * flag from the song DAO.
 */
package com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import androidx.lifecycle.MutableLiveData;

import app.ads.ToastUtil;
import app.data.DeleteFavoriteAction;
import app.data.FavoriteRemovedObserver;
import app.data.AddFavoriteAction;
import app.data.MusicRepository;
import app.data.NoOpCompletableObserver;
import app.data.NonNullSong;
import app.data.ThrowableToFalse;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MusicViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();

    /**
     * Must be set before either method does any database work. While it is null, toggleFavorite
     * only flips the flag and refreshFavorite does nothing.
     */
    public Song currentSong;

    public void toggleFavorite() {
        // Flips first, then reads the new value to choose add or delete; no value yet counts as not
        // a favourite.
        isFavorite.setValue(!Boolean.TRUE.equals(isFavorite.getValue()));

        if (currentSong != null) {
            if (isFavorite.getValue()) {
                // The add runs on an IO thread with a no-op observer and passes the current time
                // in milliseconds. The toast shows at once, before the write has finished.
                Completable.fromAction(new AddFavoriteAction(repository, currentSong.id, System.currentTimeMillis())).subscribeOn(Schedulers.io()).subscribe(new NoOpCompletableObserver());
                ToastUtil.showMessage("Đã thêm vào danh sách yêu thích");
            } else {
                // The delete's completion is observed on the main thread by
                // FavoriteRemovedObserver.
                Completable.fromAction(new DeleteFavoriteAction(repository, currentSong.id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FavoriteRemovedObserver());
            }
        }
    }

    public void refreshFavorite() {
        if (currentSong != null) {
            // The DAO lookup takes the id as a string.
            String songId = String.valueOf(currentSong.id);
            // The lookup is mapped to a Boolean through NonNullSong, and any error becomes false
            // through ThrowableToFalse. The result is then set on the main thread, as setValue
            // requires.
            repository.songDao.findFavoriteSong(songId).map(NonNullSong.INSTANCE).onErrorReturn(ThrowableToFalse.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Boolean result) {
                    isFavorite.setValue(result);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    public MusicRepository repository;

    @Inject
    public MusicViewModel(MusicRepository repository) {
        this.repository = repository;
    }
}
