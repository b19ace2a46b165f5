// Stand-in for a Compose runtime singleton holder under the obfuscated name H.N0 (a); its one caller reads it and drops it.
package H;

public final class N0 {
    public static final F0.o_2 a = null;

    private N0() {
    }
}
