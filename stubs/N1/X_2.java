// Stand-in for kotlinx.coroutines.Job under its obfuscated name N1.X_2 (a = cancel(cause)).
package N1;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface X_2 extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
