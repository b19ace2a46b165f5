/*
 * Identity-only key: instances are equal only to themselves, and PRIMARY and SECONDARY are two
 * shared ones.
 */
package app.coroutines;

public final class ThreadKey implements s1.h_2 {
    public static final ThreadKey PRIMARY = new ThreadKey();
    public static final ThreadKey SECONDARY = new ThreadKey();
}
