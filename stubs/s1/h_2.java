// Stand-in for kotlin.coroutines.CoroutineContext.Key under its obfuscated name s1.h_2.
package s1;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
