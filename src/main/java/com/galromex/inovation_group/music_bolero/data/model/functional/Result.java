/*
 * Holds either data or a Failure, built from raw data, a thrown error or a BaseResponse. The
 * is-methods work out the state from which fields are null, and a result with both fields null
 * counts as loading.
 */
package com.galromex.inovation_group.music_bolero.data.model.functional;

import com.galromex.inovation_group.music_bolero.data.model.api.response.BaseResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class Result<T> {
    private T data;
    private Failure failure;

    public static <T> Result<T> fromData(T data) {
        return new Result<T>(data, null);
    }

    /**
     * A null throwable gives no failure, so the result reads as loading rather than as an error.
     */
    public static <T> Result<T> fromError(Throwable throwable) {
        return new Result<T>(null, getFailureReason(throwable));
    }

    public static <T> Result<T> fromResponse(BaseResponse<T> baseResponse) {
        if (baseResponse.getStatus() == BaseResponse.STATUS_SUCCESS) {
            return fromData(baseResponse.getData());
        } else {
            // Any status other than STATUS_SUCCESS becomes an APIError with the fixed code "error"
            // and the response's toString as its message.
            return new Result<T>(null, new Failure.APIError("error", baseResponse.toString()));
        }
    }

    public Result() {
        this.data = null;
    }

    public Result(T data, Failure failure) {
        this.data = data;
        this.failure = failure;
    }

    private static Failure getFailureReason(Throwable throwable) {
        if (throwable == null) {
            return null;
        }

        // For example, an UnknownHostException maps to NetworkConnection, while any other
        // exception, such as an IOException, maps to ServerError.
        if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            return new Failure.NetworkConnection();
        }

        return new Failure.ServerError();
    }

    public static <T> Result<T> loading() {
        return new Result<T>();
    }

    public Failure getFailure() {
        return failure;
    }

    public boolean isEmpty() {
        return failure instanceof Failure.Empty;
    }

    public boolean isError() {
        return failure != null && !(failure instanceof Failure.Empty);
    }

    public boolean isLoading() {
        return failure == null && data == null;
    }

    /**
     * True whenever data is set, even if a failure was also set through the setters.
     */
    public boolean isSuccess() {
        return data != null;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFailure(Failure failure) {
        this.failure = failure;
    }

}
