// Stand-in for the library helper that throws IllegalStateException (throwIllegalStateException) under the name checks.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
