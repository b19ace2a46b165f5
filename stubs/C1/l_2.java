// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name C1.l_2.
package C1;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
