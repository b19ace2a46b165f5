// Stand-in for androidx.lifecycle.Lifecycle.State under the obfuscated name o_2 (in order, so states compare).
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
