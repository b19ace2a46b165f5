package app.core;

/** The composition local of the {@link AppTheme} in force, under each name the screens use. */
public final class LocalAppTheme {
    public static final H.U0_2 INSTANCE = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> new AppTheme(new E.x2()));
    public static final H.U0_2 CURRENT = INSTANCE;
    public static final H.U0_2 Current = INSTANCE;
    public static final H.U0_2 current = INSTANCE;
    public static final H.U0_2 local = INSTANCE;
    public static final H.U0_2 KEY = INSTANCE;

    private LocalAppTheme() {
    }
}
