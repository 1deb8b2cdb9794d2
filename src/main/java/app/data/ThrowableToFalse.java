package app.data;

import k.a.e0.n_2;

/**
 * Maps any Throwable to false, so an error becomes an ordinary false value.
 */
public final class ThrowableToFalse implements n_2<Throwable, Boolean> {
    public static final ThrowableToFalse INSTANCE = new ThrowableToFalse();

    @Override
    public final Boolean b(Throwable throwable){
        return Boolean.FALSE;
    }
}
