/*
 * Stand-in for Kotlin's Intrinsics under the short name compiled entities call:
 * e = checkNotNullParameter; hands on to kotlin-stdlib.
 */
package i.w.d;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
