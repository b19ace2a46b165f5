// Stand-in for an R8 horizontally merged static class (obfuscated Z1.a): kotlin listOf, the app's byte and rate formatters and its clickable statistics text.
package Z1;

import app.ui2.PrimitiveDecoder;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a {
    private a() {
    }

    public static List i0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static String a0(long bytes) {
        return PrimitiveDecoder.formatBytes(bytes);
    }

    public static String b0(double bytesPerSecond) {
        return PrimitiveDecoder.formatBitrate(bytesPerSecond);
    }

    /** The statistics entry text (PrimitiveDecoder.clickableText under its other merged name). */
    public static void G(String text, boolean highlighted, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PrimitiveDecoder.clickableText(text, highlighted, onClick, composer, changed, defaults);
    }
}
