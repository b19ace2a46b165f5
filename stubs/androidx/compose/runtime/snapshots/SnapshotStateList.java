// Stand-in for Jetpack Compose's androidx.compose.runtime.snapshots.SnapshotStateList, which cannot
// be had here: a list that its collectors fill (a plain synchronized list; nothing reads it as state).
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

public class SnapshotStateList<T> extends ArrayList<T> {
    @Override
    public synchronized boolean add(T element) { return super.add(element); }

    @Override
    public synchronized boolean remove(Object element) { return super.remove(element); }
}
