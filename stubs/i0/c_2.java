// Stand-in for an R8 horizontally merged static class (obfuscated i0.c): kotlin.text CharsKt helpers, Compose TextUnit sp values, KeyEvent type and material icons (as placeholder shapes), kotlinx.serialization PrimitiveSerialDescriptor.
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

    // Material icons (the icon library can't be had): plain solid placeholder shapes on the
    // 24x24 viewport, one distinct shape each, built once.
    private static f0.f_2 close;
    private static f0.f_2 visibility;
    private static f0.f_2 arrowDropDown;

    /** An ImageVector of one filled polygon through the given x, y pairs. */
    public static f0.f_2 polygon(String name, float... points) {
        f0.e_2 builder = new f0.e_2(name);
        java.util.ArrayList nodes = new java.util.ArrayList();
        nodes.add(new f0.n_2(points[0], points[1]));
        for (int i = 2; i < points.length; i += 2) {
            nodes.add(new f0.m_2(points[i], points[i + 1]));
        }
        nodes.add(f0.j_2.c);
        f0.e_2.a(builder, nodes, null);
        return builder.b();
    }

    /** Icons.Filled.Close: a cross. */
    public static f0.f_2 x() {
        if (close == null) {
            close = polygon("Filled.Close", 6, 4, 12, 10, 18, 4, 20, 6, 14, 12, 20, 18, 18, 20, 12, 14, 6, 20, 4, 18, 10, 12, 4, 6);
        }
        return close;
    }

    /** Icons.Filled.Visibility: an open eye (a wide lens). */
    public static f0.f_2 G() {
        if (visibility == null) {
            visibility = polygon("Filled.Visibility", 2, 12, 7, 7, 12, 5, 17, 7, 22, 12, 17, 17, 12, 19, 7, 17);
        }
        return visibility;
    }

    /** Icons.Filled.ArrowDropDown: a small downward triangle. */
    public static f0.f_2 B() {
        if (arrowDropDown == null) {
            arrowDropDown = polygon("Filled.ArrowDropDown", 7, 10, 17, 10, 12, 15);
        }
        return arrowDropDown;
    }
}
