// Stand-in for kotlinx.coroutines.CompletableJob under its obfuscated name N1.b0_2 (l = completeExceptionally).
package N1;

import kotlinx.coroutines.CompletableJob;

public interface b0_2 extends CompletableJob {
    default void l(Throwable cause) {
        completeExceptionally(cause);
    }
}
