// Stand-in for androidx.compose.ui.node.ComposeUiNode and its Companion: the node constructor and
// setters that Updater.set applies to the current node.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        public final UiNodeFunction0 Constructor = new UiNodeFunction0(LayoutNode::new);
        public final UiNodeFunction2 SetMeasurePolicy = new UiNodeFunction2(LayoutNode::setMeasurePolicy);
        public final UiNodeFunction2 SetModifier = new UiNodeFunction2((n, v) -> n.modifier = v);
        public final UiNodeFunction2 SetResolvedCompositionLocals = new UiNodeFunction2((n, v) -> n.localMap = v);
        public final UiNodeFunction2 SetCompositeKeyHash = new UiNodeFunction2((n, v) -> n.compositeKeyHash = v instanceof Integer ? (Integer) v : 0);
        /**
         * The density is dropped here, while Compose's setter stores it on the node.
         */
        public final UiNodeFunction2 SetDensity = new UiNodeFunction2((n, v) -> { });

        private Companion() {
        }

        public UiNodeFunction0 getConstructor() {
            return Constructor;
        }

        public UiNodeFunction2 getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public UiNodeFunction2 getSetModifier() {
            return SetModifier;
        }

        public UiNodeFunction2 getSetResolvedCompositionLocals() {
            return SetResolvedCompositionLocals;
        }

        public UiNodeFunction2 getSetCompositeKeyHash() {
            return SetCompositeKeyHash;
        }
    }
}
