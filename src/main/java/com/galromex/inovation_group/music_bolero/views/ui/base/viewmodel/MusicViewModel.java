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

    public Song currentSong;

    public void toggleFavorite() {
        // Flips first, then reads the new value to choose add or delete; no value yet counts as not
        // a favourite.
        isFavorite.setValue(!Boolean.TRUE.equals(isFavorite.getValue()));

        // With no current song only the flag changes and nothing is stored.
        if (currentSong != null) {
            if (isFavorite.getValue()) {
                MusicRepository repository = favoriteRepository;
                int id = currentSong.id;
                // The add records the current time alongside the song id.
                long currentTimeMillis = System.currentTimeMillis();
                Completable.fromAction(new AddFavoriteAction(repository, id, currentTimeMillis)).subscribeOn(Schedulers.io()).subscribe(new NoOpCompletableObserver());
                ToastUtil.showMessage("Đã thêm vào danh sách yêu thích");
            } else {
                MusicRepository repository = favoriteRepository;
                int id = currentSong.id;
                Completable.fromAction(new DeleteFavoriteAction(repository, id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FavoriteRemovedObserver());
            }
        }
    }

    public void refreshFavorite() {
        Song song = currentSong;
        if (song != null) {
            MusicRepository repository = favoriteRepository;
            // The lookup uses the id as a string, while add and delete pass the int id.
            String songId = String.valueOf(song.id);
            repository.songDao.findFavoriteSong(songId).map(NonNullSong.INSTANCE).onErrorReturn(ThrowableToFalse.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a successful lookup updates isFavorite; errors that reach onError leave
                    // it unchanged.
                    isFavorite.setValue(result);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    public MusicRepository favoriteRepository;

    @Inject
    public MusicViewModel(MusicRepository musicRepository) {
        this.favoriteRepository = musicRepository;
    }
}
