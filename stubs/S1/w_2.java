// Stand-in for kotlinx.coroutines.ThreadContextElement under its obfuscated name S1.w_2.
package S1;

import kotlinx.coroutines.ThreadContextElement;

public interface w_2<S> extends ThreadContextElement<S> {
}
