/*
 * Stand-in for LitePal (not served): initialize(context) keeps the application context; no other
 * member of the library is called.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
