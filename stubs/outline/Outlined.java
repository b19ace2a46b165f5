// Stand-in for an R8 outline class (shared hashCode/string-concatenation sequences of the app's data classes and screens).
package outline;

import java.util.Objects;

public final class Outlined {
    private Outlined() {
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat2(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat3(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefixCount(int count, String prefix) {
        return prefix + count;
    }

    public static String wrapCount(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }
}
