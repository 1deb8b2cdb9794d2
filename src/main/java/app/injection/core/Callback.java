/*
 * Receives a result, a loading signal or an error from one subscription.
 */
package app.injection.core;

public interface Callback<T> {
    void onSuccess(T data);

    void onLoading();

    void onError(Throwable throwable);
}
