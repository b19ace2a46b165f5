// Stand-in for the R8-merged ProvidableCompositionLocal type that LifecycleOwnerLocals.LocalLifecycleOwner is declared as (Compose's LocalLifecycleOwner).
package compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class StartGuardContinuation extends ProvidableCompositionLocal {
    public StartGuardContinuation(Object defaultFactory) {
        super(defaultFactory);
    }
}
