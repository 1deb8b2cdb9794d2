/*
 * Follows the same path as FlowableUseCase over the Observable from createSingle. Loading is
 * posted when the subscription starts, and each emitted Result is posted as it arrives. An error
 * is printed and posted as Result.fromError, which ends the stream. Subscription runs on io,
 * delivery on the main thread, and the Disposable is both kept in the shared holder and returned.
 */
package app.injection.usecase;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.core.Callback;
import app.injection.core.LoadingConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class SingleUseCase<R, P> extends UseCase<R, P> {

    public abstract Observable<Result<R>> createSingle(P params);

    @Override
    public Disposable execute(P params) {
        Observable<Result<R>> single = createSingle(params);
        Callback callback = new Callback<Result<R>>() {
            @Override
            public void onSuccess(Result<R> data) {
                liveResult.setValue(data);
            }

            @Override
            public void onLoading() {
                liveResult.setValue(Result.loading());
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                liveResult.setValue(Result.fromError(throwable));
            }


        };
        Observable<Result<R>> observableSingle = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<Throwable> onError = callback::onError;
        Disposable disposable = observableSingle.doOnSubscribe(new LoadingConsumer(callback))
                .subscribe(callback::onSuccess, onError);
        // holder must be set before execute runs, as the factories do, or this line throws; adding
        // to the shared CompositeDisposable lets one clear stop every running use case.
        holder.disposables.add(disposable);
        return disposable;
    }

}
