package app.coroutines;

public abstract class RootElement extends s1.a {
    public static final ThreadKey Key = new ThreadKey();

    protected RootElement() {
        // This passes a null key to s1.a, and the static Key is not used here.
        super(null);
    }
}
