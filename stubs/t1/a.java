// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name t1.a: the real marker.
package t1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a() {
    }
}
