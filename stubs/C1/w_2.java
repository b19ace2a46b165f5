// Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name C1.w_2 (a = getOrCreateKotlinClass).
package C1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class w_2 {
    private w_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
