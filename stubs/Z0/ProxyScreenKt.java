// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under the name Z0.ProxyScreenKt.
package Z0;

public final class ProxyScreenKt {
    private ProxyScreenKt() {
    }

    // createFailure
    public static Object toFailure(Throwable exception) {
        return new o1.k_2(exception);
    }

    // createFailure, as FetchChangelogCoroutine calls it
    public static Object createFailure(Throwable exception) {
        return toFailure(exception);
    }

    // Modifier.verticalScroll(state), as ChangelogSheetContent calls it
    public static androidx.compose.ui.Modifier verticalScroll(Object modifier, Object scrollState) {
        return Z0.g_2.M(modifier, scrollState);
    }

    // rememberScrollState(), as ChangelogSheetContent calls it
    public static n.p0_2 rememberScrollInsets(Object composer) {
        return Z0.g_2.G((androidx.compose.runtime.Composer) composer);
    }

    // rememberScrollState(), as BentoCardLambda calls it
    public static n.p0_2 rememberScrollState(Object composer) {
        return rememberScrollInsets(composer);
    }

    // throwOnFailure
    public static void throwIfFailure(Object result) {
        Throwable exception = o1.l_2.a(result);
        if (exception != null) {
            ProxyScreenKt.<RuntimeException>rethrow(exception);
        }
    }

    // Throws the stored throwable as it is, checked or not, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
