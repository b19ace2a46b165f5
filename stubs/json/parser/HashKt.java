// Stand-in for an R8 outline class: the int-field step of the app's data-class hashCode, (running + value) * multiplier.
package json.parser;

public final class HashKt {
    private HashKt() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int mix(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }
}
