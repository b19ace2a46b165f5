// Stand-in for kotlinx.serialization.json.internal.StringOpsKt under its obfuscated name c2.w_2 (a = printQuoted).
package c2;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class w_2 {
    private w_2() {
    }

    public static void a(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
