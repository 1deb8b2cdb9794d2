package app.data;

import io.reactivex.functions.Function;

/**
 * Maps any Throwable to false, so an error becomes an ordinary false value.
 */
public final class ErrorToFalse implements Function<Throwable, Boolean> {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse();

    @Override
    public final Boolean apply(Throwable throwable){
        return Boolean.FALSE;
    }
}
