// Stand-in for androidx.collection's internal DELETED marker of the sparse arrays (LongMap stand-in).
package app.app.collection;

public final class SentinelHolder {
    public static final Object DELETED = new Object();

    private SentinelHolder() {
    }
}
