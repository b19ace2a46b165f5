/*
 * s1.a element built on the key its caller supplies; KEY is a separate ThreadKey.
 */
package app.coroutines;

public final class DefaultKeyScope extends s1.a {
    public static final ThreadKey KEY = new ThreadKey();

    public DefaultKeyScope(s1.h_2 key) {
        super(key);
    }
}
