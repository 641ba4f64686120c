/*
 * Stand-in for an unidentified library's debug switch (not served): a(flag) keeps the flag.
 */
package g.c.a;

public final class a {

    public static boolean debug;

    public static void a(boolean debug) {
        a.debug = debug;
    }
}
