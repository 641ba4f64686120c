/*
 * Stand-in for Kotlin's DefaultConstructorMarker under the short name compiled entities use: the
 * type that marks their default-value constructors, never instantiated.
 */
package i.w.d;

public final class g_2 {

    private g_2() {
    }
}
