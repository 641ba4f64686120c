/*
 * Stand-in for RxHttp's CacheMode (not served): the one mode the app sets.
 */
package rxhttp.wrapper.cache;

/**
 * This stub has one constant; RxHttp's enum has several more modes.
 */
public enum CacheMode {
    /** Ask the network first; on failure answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
