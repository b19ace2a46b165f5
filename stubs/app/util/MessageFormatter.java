// Stand-in for the R8 outline helpers (shared hashCode/toString/StringBuilder sequences and the composite-key-hash step of Compose layout nodes) that the minified build pulled out of the app; one home for every MessageFormatter spelling.
package app.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class MessageFormatter {
    protected MessageFormatter() {
    }

    // hashCode steps: (running + hash of the next field) * multiplier

    public static int mixHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixList(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    // toString and message steps

    public static void appendFields(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        builder.append(value).append(close);
        return builder.toString();
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatPort(int port, String prefix) {
        return prefix + port;
    }

    public static String formatWithCount(int count, String prefix) {
        return prefix + count;
    }

    public static String toLowerCase(Locale locale, String localeName, String value, Locale target, String expression) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = value.toLowerCase(target);
        Intrinsics.checkNotNullExpressionValue(lower, expression);
        return lower;
    }

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void setCompositeKey(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    public static void updateIndex(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    public static void updateKey(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    public static void reconcileGroup(int hash, Composer composer, int value, Object setter) {
        setCompositeKey(hash, composer, value, setter);
    }

    /** Row(horizontalArrangement = spacedBy(spacing.dp), verticalAlignment)'s measure policy. */
    public static MeasurePolicy spacedRowPolicy(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(Arrangement.spacedBy(spacing), verticalAlignment);
    }

    /** Row(horizontalArrangement = spacedBy(spacing.dp), verticalAlignment)'s measure policy. */
    public static MeasurePolicy columnLayoutPolicy(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(Arrangement.spacedBy(spacing), verticalAlignment);
    }

    /** Row(horizontalArrangement = spacedBy(spacing.dp), verticalAlignment)'s measure policy. */
    public static MeasurePolicy rowMeasurePolicy(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(Arrangement.spacedBy(spacing), verticalAlignment);
    }

    /** Ends a DrawContext's save/transform block and puts back the size saved before it. */
    public static void restoreLayer(painting.Painter drawContext, long savedSize) {
        drawContext.restore(savedSize);
    }
}
