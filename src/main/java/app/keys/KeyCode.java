/*
 * Wraps a long key-code value in a small value type and defines named constants for some keys. The
 * static initializer runs a long, fixed series of calls when the class loads. Only the results
 * assigned to the named fields are kept. Equality and hashing depend only on the wrapped long, so
 * two instances built from the same value are interchangeable.
 */
package app.keys;

import A.q_2;

import Z0.g_2;

public final class KeyCode {
    /**
     * Always 0. It is set in the static block and not used by the rest of the shown code.
     */
    public static final int $stable;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    /**
     * The raw key-code value. Equality, hashing and text output are all derived from this one
     * field.
     */
    public final long value;

    // Builds the key codes at class load; only some of them are kept in fields
    static {
        $stable = 0;
        g_2.f(0);
        g_2.f(1);
        g_2.f(2);
        g_2.f(3);
        // Each named constant stores the long that g_2.f returns for its argument. Calls whose
        // result is not stored still run, and in this fixed order.
        BACK = g_2.f(4);
        // The results of the q_2.p calls are not stored anywhere in this class.
        q_2.p(259, 260, 261, 262, 263);
        q_2.p(280, 281, 282, 283, 5);
        g_2.f(6);
        DPAD_UP = g_2.f(19);
        DPAD_DOWN = g_2.f(20);
        DPAD_LEFT = g_2.f(21);
        DPAD_RIGHT = g_2.f(22);
        DPAD_CENTER = g_2.f(23);
        q_2.p(268, 269, 270, 271, 24);
        q_2.p(25, 26, 27, 28, 7);
        q_2.p(8, 9, 10, 11, 12);
        q_2.p(13, 14, 15, 16, 81);
        q_2.p(69, 17, 70, 18, 29);
        q_2.p(30, 31, 32, 33, 34);
        q_2.p(35, 36, 37, 38, 39);
        q_2.p(40, 41, 42, 43, 44);
        q_2.p(45, 46, 47, 48, 49);
        q_2.p(50, 51, 52, 53, 54);
        q_2.p(55, 56, 57, 58, 59);
        g_2.f(60);
        TAB = g_2.f(61);
        g_2.f(62);
        g_2.f(63);
        g_2.f(64);
        g_2.f(65);
        ENTER = g_2.f(66);
        g_2.f(67);
        g_2.f(112);
        ESCAPE = g_2.f(111);
        q_2.p(113, 114, 115, 116, 117);
        q_2.p(118, 119, 120, 121, 122);
        q_2.p(123, 124, 277, 278, 279);
        q_2.p(68, 71, 72, 76, 73);
        q_2.p(74, 75, 77, 78, 79);
        g_2.f(80);
        g_2.f(82);
        g_2.f(83);
        g_2.f(84);
        PAGE_UP = g_2.f(92);
        PAGE_DOWN = g_2.f(93);
        q_2.p(94, 95, 96, 97, 98);
        q_2.p(99, 100, 101, 102, 103);
        q_2.p(104, 105, 106, 107, 108);
        q_2.p(109, 110, 188, 189, 190);
        q_2.p(191, 192, 193, 194, 195);
        q_2.p(196, 197, 198, 199, 200);
        q_2.p(201, 202, 203, 125, 131);
        q_2.p(132, 133, 134, 135, 136);
        q_2.p(137, 138, 139, 140, 141);
        q_2.p(142, 143, 144, 145, 146);
        q_2.p(147, 148, 149, 150, 151);
        q_2.p(152, 153, 154, 155, 156);
        g_2.f(157);
        g_2.f(158);
        g_2.f(159);
        // NUMPAD_ENTER is kept separate from ENTER, so code that checks for ENTER does not match
        // it.
        NUMPAD_ENTER = g_2.f(160);
        q_2.p(161, 162, 163, 126, 127);
        q_2.p(85, 86, 130, 87, 88);
        q_2.p(89, 90, 128, 222, 129);
        q_2.p(226, 272, 273, 274, 275);
        q_2.p(91, 164, 165, 166, 167);
        q_2.p(168, 169, 170, 171, 172);
        q_2.p(173, 174, 175, 176, 177);
        q_2.p(178, 179, 180, 181, 182);
        q_2.p(183, 184, 185, 186, 187);
        q_2.p(204, 205, 206, 207, 208);
        q_2.p(209, 210, 211, 212, 213);
        q_2.p(214, 215, 216, 217, 218);
        q_2.p(219, 220, 221, 223, 224);
        q_2.p(276, 225, 229, 230, 231);
        q_2.p(232, 233, 234, 235, 236);
        q_2.p(237, 238, 239, 240, 241);
        q_2.p(242, 243, 244, 245, 246);
        q_2.p(247, 248, 249, 250, 251);
        q_2.p(252, 253, 254, 255, 256);
        q_2.p(257, 258, 264, 265, 266);
        q_2.p(267, 284, 285, 286, 287);
        g_2.f(288);
    }

    /**
     * Any long is accepted. Nothing checks it against the named constants.
     */
    public KeyCode(long value) {
        this.value = value;
    }

    /**
     * Compares two raw values directly, for callers that hold plain longs rather than KeyCode
     * objects.
     */
    public static final boolean equalsImpl(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another KeyCode can be equal. A boxed Long holding the same number is not.
        return obj instanceof KeyCode && this.value == ((KeyCode) obj).value;
    }

    @Override
    public final int hashCode() {
        // Built from the same single field as equals, so equal key codes share a hash.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, a value of 5 prints as "Key code: 5".
        return "Key code: " + this.value;
    }
}
