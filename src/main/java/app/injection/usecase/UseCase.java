package app.injection.usecase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.core.DisposableHolder;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Base for all use cases; the holder field must be set before execute runs.
 */
public abstract class UseCase<R, P> {
    @Inject
    public DisposableHolder holder;
    public MutableLiveData<Result<R>> liveResult = new MutableLiveData<>();
    /**
     * A weak reference does not keep the subscription alive; the holder's container does.
     */
    private WeakReference<Disposable> reference = new WeakReference<>(null);

    public abstract Disposable execute(P params);

    public LiveData<Result<R>> load(P params) {
        // The previous load's subscription is disposed, so only the latest params post results.
        Disposable previous = reference.get();
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = execute(params);
        reference = new WeakReference<>(disposable);
        // Every call returns the same liveResult, which the latest load alone posts into.
        return liveResult;
    }
}
