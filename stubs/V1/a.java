// Stand-in for kotlinx.coroutines.sync.Mutex under its obfuscated name V1.a.
package V1;

import kotlinx.coroutines.sync.Mutex;

public interface a extends Mutex {
}
