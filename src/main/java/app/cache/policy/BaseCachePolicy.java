package app.cache.policy;

import java.io.File;

/**
 * Base of the cache policies: decides whether the cache may keep its files as they are.
 */
public abstract class BaseCachePolicy implements CachePolicy {

    /**
     * @param file          the cache file being weighed
     * @param contentLength the size of the cached content, in bytes
     * @param statusCode    the count of cached files
     * @return true when the cache may keep the file
     */
    public abstract boolean accept(File file, long contentLength, int statusCode);
}
