// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf(policy, default)) under the name H.ColorProvider.
package H;

public class ColorProvider extends androidx.compose.runtime.ProvidableCompositionLocal {
    public ColorProvider(Object defaultFactory, Object policy) {
        super(defaultFactory);
    }
}
