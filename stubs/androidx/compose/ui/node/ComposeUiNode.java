// Stand-in for androidx.compose.ui.node.ComposeUiNode and its Companion: the node constructor and
// setters that Updater.set applies to the current node.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        public final Function0<LayoutNode> Constructor = LayoutNode::new;
        public final Function2<LayoutNode, Object, Unit> SetMeasurePolicy = (n, v) -> {
            n.setMeasurePolicy(v);
            return Unit.INSTANCE;
        };
        public final Function2<LayoutNode, Object, Unit> SetModifier = (n, v) -> {
            n.modifier = v;
            return Unit.INSTANCE;
        };
        public final Function2<LayoutNode, Object, Unit> SetResolvedCompositionLocals = (n, v) -> {
            n.localMap = v;
            return Unit.INSTANCE;
        };
        public final Function2<LayoutNode, Object, Unit> SetCompositeKeyHash = (n, v) -> {
            n.compositeKeyHash = v instanceof Integer ? (Integer) v : 0;
            return Unit.INSTANCE;
        };
        public final Function2<LayoutNode, Object, Unit> SetDensity = (n, v) -> Unit.INSTANCE;
        public final Function2<LayoutNode, Object, Unit> SetLayoutDirection = (n, v) -> Unit.INSTANCE;
        public final Function2<LayoutNode, Object, Unit> SetViewConfiguration = (n, v) -> Unit.INSTANCE;

        private Companion() {
        }

        public Function0<LayoutNode> getConstructor() {
            return Constructor;
        }

        public Function2<LayoutNode, Object, Unit> getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public Function2<LayoutNode, Object, Unit> getSetModifier() {
            return SetModifier;
        }

        public Function2<LayoutNode, Object, Unit> getSetResolvedCompositionLocals() {
            return SetResolvedCompositionLocals;
        }

        public Function2<LayoutNode, Object, Unit> getSetCompositeKeyHash() {
            return SetCompositeKeyHash;
        }
    }
}
