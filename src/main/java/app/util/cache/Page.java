package app.util.cache;

/**
 * What a {@link app.cache.store.PageStore} keeps about one cached source under its key.
 */
public class Page {
}
