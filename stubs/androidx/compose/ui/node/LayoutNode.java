// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the composed tree, turned into an
// Android View by ComposeView's renderer.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutNode {
    /** column, row, box (from the measure policy) or a leaf kind: text, field, button, check, switch, ... */
    public String kind = "box";
    public Object measurePolicy;
    public Object modifier;
    public Object localMap;
    public int compositeKeyHash;
    public final Map<String, Object> props = new HashMap<>();
    public final List<LayoutNode> children = new ArrayList<>();
    /** The view last rendered for this node. */
    public Object view;

    public Object prop(String name) {
        return props.get(name);
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        if (policy instanceof androidx.compose.ui.layout.MeasurePolicy) {
            kind = ((androidx.compose.ui.layout.MeasurePolicy) policy).nodeKind();
        }
    }

    @Override
    public String toString() {
        return kind + props + children;
    }
}
