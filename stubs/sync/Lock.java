// Stand-in for kotlinx.coroutines.sync.Mutex under the name sync.Lock.
package sync;

import kotlinx.coroutines.sync.Mutex;

public interface Lock extends Mutex {
}
