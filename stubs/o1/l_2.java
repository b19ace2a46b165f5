// Stand-in for kotlin.Result.exceptionOrNull under its obfuscated name o1.l_2.
package o1;

public final class l_2 {
    private l_2() {
    }

    // exceptionOrNull of a boxed outcome
    public static Throwable a(Object result) {
        if (result instanceof k_2) {
            return ((k_2) result).d;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
