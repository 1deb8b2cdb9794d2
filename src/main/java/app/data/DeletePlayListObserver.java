/*
 * Completable observer for a playlist deletion: on completion it toasts a message naming
 * playList.name, and on error it only logs a fixed tag and text without the exception's details.
 */
package app.data;

import android.util.Log;

import app.ads.ToastUtil;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class DeletePlayListObserver implements CompletableObserver {
    public final PlayList playList;

    public DeletePlayListObserver(PlayList playList) {
        this.playList = playList;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        ToastUtil.showMessage("Đã xóa playlist " + playList.name);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("delete", "fail");
    }
}
