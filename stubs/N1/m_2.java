// Stand-in for kotlinx.coroutines.CompletableDeferred (a job that can be completed) under its obfuscated name N1.m_2.
package N1;

import kotlinx.coroutines.CompletableDeferred;

public interface m_2 extends CompletableDeferred<Object> {
}
