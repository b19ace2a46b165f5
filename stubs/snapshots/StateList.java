// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshots.StateList.
package snapshots;

public class StateList extends java.util.ArrayList<Object> {
}
