/*
 * Handles a Boolean check result for adding a song to a playlist: true only toasts the first
 * message, while false starts the insert of playList and then toasts the second message. Both
 * branches end in a single showMessage call.
 */
package app.data;

import app.ads.ToastUtil;

import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddSongToPlayListObserver implements SingleObserver<Boolean> {
    public final MusicRepository manager;
    public final SongPlayList playList;

    public AddSongToPlayListObserver(MusicRepository manager, SongPlayList playList) {
        this.manager = manager;
        this.playList = playList;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean b) {
        String message;
        if (b) {
            message = "Bài hát đã tồn tại trong playlist!";
        } else {
            // The insert runs on the io scheduler and is not awaited, so the toast below appears
            // at once, and the insert's outcome goes to NoOpCompletableObserver.
            Completable.fromAction(new InsertSongPlayListAction(manager, playList))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NoOpCompletableObserver());
            message = "Đã thêm bài hát vào playlist";
        }
        ToastUtil.showMessage(message);
    }

    @Override
    public void onError(Throwable e) {

    }
}
