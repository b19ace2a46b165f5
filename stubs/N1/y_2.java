// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name N1.y_2.
package N1;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
}
