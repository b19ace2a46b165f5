// Stand-in for androidx.compose.runtime.DisposableEffectScope: onDispose builds the result.
package androidx.compose.runtime;

public class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    /** onDispose { block }: block (a Function0) runs when the effect leaves. */
    public DisposableEffectResult onDispose(Object block) {
        return () -> Composables.call0(block);
    }
}
