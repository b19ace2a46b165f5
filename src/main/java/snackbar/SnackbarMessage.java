package snackbar;

/** Content of the main screen's snackbar (BentoCardLambda): kind 2 shows the message of data. */
public final class SnackbarMessage implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final material.SnackbarData data;

    public SnackbarMessage(int kind, material.SnackbarData data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The snackbar provides the content colour (16L, unspecified, takes it).
        E.r2.b(data.getMessage(), null, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
