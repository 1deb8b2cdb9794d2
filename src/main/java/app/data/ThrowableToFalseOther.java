package app.data;

import io.reactivex.functions.Function;

/**
 * Maps any Throwable to false, so an error becomes an ordinary false value.
 */
public final class ThrowableToFalseOther implements Function<Throwable, Boolean> {
    public static final ThrowableToFalseOther INSTANCE = new ThrowableToFalseOther();

    @Override
    public final Boolean apply(Throwable throwable) {
        return Boolean.FALSE;
    }
}
