// Stand-in for an R8 horizontally merged static class (obfuscated i0.c): kotlin.text CharsKt helpers, Compose TextUnit sp values and KeyEvent type, kotlinx.serialization PrimitiveSerialDescriptor.
package i0;

import android.view.KeyEvent;
import kotlin.text.CharsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class c_2 {
    private c_2() {
    }

    public static boolean L(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    public static int l(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** TextUnit in sp, packed as Compose does: unit type 1 in the high word, the float bits low. */
    public static long D(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long E(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Compose KeyEvent.type: KeyDown 2, KeyUp 1, Unknown 0. */
    public static int F(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING). */
    public static a2.X_2 d(String serialName) {
        return new a2.X_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE));
    }
}
