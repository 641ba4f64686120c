/*
 * Stand-in for RxHttp's CacheMode (not served): the one mode the app sets.
 */
package l.f.b;

public enum b {
    /** Ask the network first; on failure answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
