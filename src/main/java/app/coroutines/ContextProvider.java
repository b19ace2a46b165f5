package app.coroutines;

public interface ContextProvider {
    /**
     * Implementers hand out one s1.i_2 context through this method.
     */
    s1.i_2 getContext();
}
