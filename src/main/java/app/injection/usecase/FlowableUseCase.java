package app.injection.usecase;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.core.Callback;
import app.injection.core.DisposableHolder;
import app.injection.core.SubscribeConsumer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import k.a.f0.e.b.i_2;

/**
 * Subclasses supply the stream; execute subscribes to it and posts loading, data and errors to
 * liveResult.
 */
public abstract class FlowableUseCase<R, P> extends UseCase<R, P> {

    public abstract Flowable<Result<R>> createFlowable(P params);

    @Override
    public Disposable execute(P params) {
        Flowable<Result<R>> flowable = createFlowable(params);
        DisposableHolder holder = this.holder;
        // Turns each event into a Result on liveResult: loading, the data itself, or an error.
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
                // The error is printed, then posted, so observers see it as a Result rather than a
                // crash.
                throwable.printStackTrace();
                liveResult.j(Result.fromError(throwable));
            }
        };
        Flowable<Result<R>> resultFlowable = flowable
                .f(Schedulers.c)
                .c(AndroidSchedulers.mainThread());
        // Reports loading once the subscription starts, then subscribes with the callback
        SubscribeConsumer onSubscribe = new SubscribeConsumer(callback);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        if (onRequest == null) {
            throw new NullPointerException("onRequest is null");
        }
        if (onCancel == null) {
            throw new NullPointerException("onCancel is null");
        }
        // Wrapping with onSubscribe makes loading the first value posted, before any data.
        Flowable lifecycleFlowable = new FlowableDoOnLifecycle<>(resultFlowable, onSubscribe, onRequest, onCancel);
        Consumer onNext = callback::onSuccess;
        Consumer<Throwable> onError = callback::onError;
        // The callback's onError is passed explicitly, so a stream error goes to liveResult.
        LambdaSubscriber disposable = new LambdaSubscriber<>(onNext, onError, onCancel, i_2.INSTANCE);
        lifecycleFlowable.d(disposable);
        // Registered after subscribing, so disposing the shared container cancels it with the
        // rest.
        holder.disposables.c(disposable);
        // The subscriber itself is the Disposable handed back to load.
        return disposable;
    }

}
