/*
 * Stand-in for the observer base the app subscribes with (RxJava's, under a short name; not
 * served as such): d = onNext.
 */
package h.a.a.g;

public abstract class a<T> {

    public abstract void d(T t);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
