/*
 * Completable observer that toasts a fixed confirmation when a favorite removal completes, and on
 * error only logs a fixed message without the exception's details.
 */
package app.data;

import android.util.Log;

import app.ads.ToastUtil;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class FavoriteRemovedObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        ToastUtil.showMessage("Đã loại khỏi danh sách yêu thích");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("delete", "fail");
    }
}
