// Stand-in for an R8 outline class (shared hashCode/string-concatenation sequences of the app's data classes and screens).
package outline;

import androidx.compose.runtime.Composer;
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

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void applyCompoundKey(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        applyCompoundKey(hash, composer, value, setter);
    }
}
