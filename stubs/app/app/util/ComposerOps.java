// Stand-in for Compose runtime helpers under the name app.app.util.ComposerOps: throwIllegalState, mutableStateOf.
package app.app.util;

public final class ComposerOps {
    private ComposerOps() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static H.c0_2 createMutableState(Object value, Object policy) {
        return new H.c0_2(value, policy);
    }
}
