/*
 * Completable observer that shows a toast on completion and logs a fixed error entry on failure;
 * the Throwable itself is not logged.
 */
package app.data;

import android.util.Log;

import app.ads.ToastUtil;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class PlayListInsertObserver implements CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        ToastUtil.showMessage("Tạo PlayList thành công!");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("insert","fail");

    }
}
