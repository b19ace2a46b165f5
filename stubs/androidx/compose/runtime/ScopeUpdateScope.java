// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl): holds the restart block.
package androidx.compose.runtime;

public class ScopeUpdateScope {
    /** The block that would restart the group; a pass always restarts from the root. */
    public Object d;

    public void updateScope(Object block) {
        d = block;
    }
}
