package app.cache.policy;

/**
 * This is a marker interface to indicate cache policy.
 */
public interface CachePolicy {
}
