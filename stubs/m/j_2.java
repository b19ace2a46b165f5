// Stand-in for an R8 outline class (obfuscated m.j): the int-field step of a data-class hashCode.
package m;

public final class j_2 {
    private j_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
