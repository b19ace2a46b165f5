// Stand-in for kotlinx.coroutines.CoroutineStart under the name app.coroutines.StartMode.
package app.coroutines;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    StartMode(CoroutineStart start) {
        this.start = start;
    }
}
