/*
 * Runs the Flowable a subclass builds for the params and posts into the inherited liveResult:
 * Result.loading() when the subscription starts, each emitted Result as it arrives, and
 * Result.fromError when the stream fails and ends. Work subscribes on the io scheduler and is
 * delivered on the Android main thread. The Disposable is added to the shared holder and returned
 * to UseCase.load, which disposes it on the next load.
 */
package app.injection.usecase;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.core.Callback;
import app.injection.core.LoadingConsumer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class FlowableUseCase<R, P> extends UseCase<R, P> {

    public abstract Flowable<Result<R>> createFlowable(P params);

    @Override
    public Disposable execute(P params) {
        Flowable<Result<R>> flowable = createFlowable(params);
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
        Flowable<Result<R>> resultFlowable = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Reports loading once the subscription starts, then subscribes with the callback
        LoadingConsumer onSubscribe = new LoadingConsumer(callback);
        // doOnSubscribe sits below observeOn, so onLoading runs on the thread that calls execute,
        // and LiveData.setValue requires that to be the main thread.
        Flowable<Result<R>> lifecycleFlowable = resultFlowable.doOnSubscribe(onSubscribe);
        Consumer onNext = callback::onSuccess;
        Consumer<Throwable> onError = callback::onError;
        Disposable disposable = lifecycleFlowable.subscribe(onNext, onError);
        holder.disposables.add(disposable);
        return disposable;
    }

}
