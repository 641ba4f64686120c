/*
 * Stand-in for RxHttp's request base (not served): b = asClass, which turns the request into a
 * call whose JSON answer is parsed into the given class.
 */
package l.f.i;

import okhttp3.Request;

public abstract class r {

    /** The HTTP request this builder stands for. */
    abstract Request request();

    /** The request's cache key: its URL and parameters, less the excluded keys. */
    abstract String cacheKey();

    public <T> Call<T> b(Class<T> type) {
        return new Call<>(this, type);
    }
}
