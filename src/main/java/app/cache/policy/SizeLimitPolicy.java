package app.cache.policy;

import java.io.File;

/**
 * Cache file whose size is less than or equal to given max size is acceptable.
 */
public class SizeLimitPolicy extends BaseCachePolicy {

    public final long maxSize;

    public SizeLimitPolicy(long maxSize) {
        // Zero or negative limits are rejected, so the ceiling is always positive.
        if (maxSize <= 0 ) throw new IllegalArgumentException("Max size must be positive number!");
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file, long contentLength, int statusCode) {
        // Only the content length decides, and a length equal to maxSize passes.
        return contentLength <= maxSize;
    }
}
