package app.coroutines;

public abstract class RootElement extends s1.a {
    public static final ThreadKey Key = new ThreadKey();

    protected RootElement() {
        // This passes the static Key to s1.a.
        super(Key);
    }
}
