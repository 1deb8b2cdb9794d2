package app.injection.usecase;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.core.Callback;
import app.injection.core.DisposableHolder;
import app.injection.core.LoadingConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import k.a.n_2;

/**
 * Single-value version of the base: one loading post, then exactly one data or error post.
 */
public abstract class SingleUseCase<R, P> extends UseCase<R, P> {

    public abstract n_2<Result<R>> createSingle(P params);

    @Override
    public Disposable execute(P params) {
        n_2<Result<R>> single = createSingle(params);
        DisposableHolder holder = this.holder;
        Callback callback = new Callback<Result<R>>() {
            @Override
            public void onSuccess(Result<R> data) {
                liveResult.j(data);
            }

            @Override
            public void onLoading() {
                liveResult.j(Result.loading());
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                liveResult.j(Result.fromError(throwable));
            }


        };
        n_2<Result<R>> observableSingle = single.subscribeOn(Schedulers.c)
                .observeOn(AndroidSchedulers.mainThread());
        // LoadingConsumer posts loading on subscribe, before the single's success or error.
        Disposable disposable = observableSingle.doOnSubscribe(new LoadingConsumer(callback))
                .subscribe(callback::onSuccess, callback::onError);
        // Added to the shared container so it is disposed along with every other running use case.
        holder.disposables.c(disposable);
        return disposable;
    }

}
