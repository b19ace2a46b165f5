// Stand-in for Jetpack Compose's Composer (ComposerImpl): the one composer behind every spelling
// (H.p_2, runtime.Composer, app.runtime.Composer, runtime.ComposeContext extend it).
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps remembered values per group (group key and occurrence among its siblings) and call
 * position, groups for restart/replace/movable/node, composition locals and the node tree. A pass
 * never skips; every state change recomposes the whole root (see Recomposer).
 */
public abstract class Composer {
    /** Composer.Companion.Empty: what rememberedValue returns for a slot not yet written. */
    public static final Object Empty = EmptyValue.INSTANCE;

    /** Composer of the pass running now (what currentComposer gives a Kotlin caller). */
    static Composer current;

    public boolean inserting;
    public int compoundKeyHash;
    public int compositeKeyHash;

    /** One group of the slot tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        boolean isNode;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group being composed: the new group and the one it continues from the last pass. */
    static final class Frame {
        final Group group;
        final Group old;
        int slot;
        /** The last slot operation was a read, so an update writes that slot. */
        boolean justRead;
        final Map<Object, Integer> seen = new HashMap<>();
        Map<Object, List<Group>> oldChildren;
        Map<ProvidableCompositionLocal, Object> provided;

        Frame(Group group, Group old) {
            this.group = group;
            this.old = old;
        }

        Group match(int key, Object dataKey) {
            if (old == null) {
                return null;
            }
            if (oldChildren == null) {
                oldChildren = new HashMap<>();
                for (Group child : old.children) {
                    oldChildren.computeIfAbsent(id(child.key, child.dataKey), k -> new ArrayList<>()).add(child);
                }
            }
            Object id = id(key, dataKey);
            int n = seen.merge(id, 1, Integer::sum) - 1;
            List<Group> candidates = oldChildren.get(id);
            return candidates != null && n < candidates.size() ? candidates.get(n) : null;
        }

        private static Object id(int key, Object dataKey) {
            return dataKey == null ? (Object) key : List.of(key, dataKey);
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private Group root = new Group(0, null);
    private LayoutNode rootNode;
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    Recomposer recomposer;

    // ---- the pass ----

    /** Composes content (a composable Function2 of composer and changed) into rootNode. */
    public void compose(LayoutNode rootNode, Object content) {
        this.rootNode = rootNode;
        rootNode.children.clear();
        Group oldRoot = root;
        root = new Group(0, null);
        root.node = rootNode;
        root.isNode = true;
        frames.clear();
        frames.add(new Frame(root, oldRoot));
        sync();
        Composer previous = current;
        current = this;
        try {
            Composables.invoke(content, this, 1);
        } finally {
            current = previous;
            frames.clear();
        }
        // Forget what the last pass remembered and this one did not keep.
        java.util.IdentityHashMap<Object, Boolean> kept = new java.util.IdentityHashMap<>();
        collect(root, kept);
        java.util.IdentityHashMap<Object, Boolean> before = new java.util.IdentityHashMap<>();
        collect(oldRoot, before);
        for (Object o : before.keySet()) {
            if (!kept.containsKey(o)) {
                ((RememberObserver) o).onForgotten();
            }
        }
        for (Object o : kept.keySet()) {
            if (!before.containsKey(o)) {
                ((RememberObserver) o).onRemembered();
            }
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) {
            r.run();
        }
    }

    /** Forgets everything remembered (the composition is disposed). */
    public void dispose() {
        java.util.IdentityHashMap<Object, Boolean> all = new java.util.IdentityHashMap<>();
        collect(root, all);
        for (Object o : all.keySet()) {
            ((RememberObserver) o).onForgotten();
        }
        root = new Group(0, null);
    }

    private static void collect(Group g, Map<Object, Boolean> out) {
        for (Object s : g.slots) {
            if (s instanceof RememberObserver) {
                out.put(s, Boolean.TRUE);
            }
        }
        for (Group c : g.children) {
            collect(c, out);
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame f = top();
        int hash = 0;
        for (Frame fr : frames) {
            hash = 31 * hash + fr.group.key;
        }
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        inserting = f.old == null;
        onSync();
    }

    /** Mirrors inserting and compoundKeyHash in the short-named fields. */
    protected void onSync() {
        O = inserting;
        P_3 = compoundKeyHash;
    }

    // ---- the short names of the obfuscated spelling (H.p_2), used under every spelling ----

    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P_3;


    /** rememberedValue */
    public Object H() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void b0(Object value) {
        updateRememberedValue(value);
    }

    /** startRestartGroup */
    public Composer R(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public H.s0 s() {
        endRestartGroup();
        return new H.s0();
    }

    /** startReplaceGroup */
    public void T(int key) {
        startReplaceGroup(key);
    }

    /** startMovableGroup */
    public void S(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** rememberedValue (nextSlot) */
    public Object A() {
        return rememberedValue();
    }

    /** updateRememberedValue for a double slot */
    public void c0(double value) {
        updateRememberedValue(value);
    }

    /** startReplaceableGroup */
    public void S(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode) */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** endReplaceGroup */
    public void r() {
        end(false);
    }

    /** consume */
    public Object k(Object local) {
        return consume(local);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    /** getSkipping */
    public boolean y() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public void M() {
        skipToGroupEnd();
    }

    /** startReusableNode */
    public void V() {
        startReusableNode();
    }

    /** createNode */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void e0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public H.n0 m() {
        return new H.n0(currentCompositionLocalMap());
    }

    /** rememberedValue */
    public Object getValue() {
        return rememberedValue();
    }

    private Group push(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        Group old = parent.match(key, dataKey);
        if (old != null && old.isNode != isNode) {
            old = null;
        }
        Group g = new Group(key, dataKey);
        g.isNode = isNode;
        parent.group.children.add(g);
        Frame f = new Frame(g, old);
        frames.add(f);
        sync();
        return g;
    }

    private Frame pop() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("group end without a start");
        }
        Frame f = frames.remove(frames.size() - 1);
        sync();
        return f;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = top();
        Object v = f.old != null && f.slot < f.old.slots.size() ? f.old.slots.get(f.slot) : Empty;
        f.slot++;
        f.group.slots.add(v);
        f.justRead = true;
        return v;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        if (f.justRead) {
            f.group.slots.set(f.group.slots.size() - 1, value);
        } else {
            f.group.slots.add(value);
            f.slot++;
        }
        f.justRead = false;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Empty && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != Empty && old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Remembers the value calc gives, computed once per slot. */
    public Object remember(kotlin.jvm.functions.Function0<?> calc) {
        Object v = rememberedValue();
        if (v == Empty) {
            v = calc.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    // ---- groups ----

    public Composer startRestartGroup(int key) {
        push(key, null, false);
        return this;
    }

    /** Returns the scope whose block would restart this group; a pass always starts at the root. */
    public ScopeUpdateScope endRestartGroup() {
        pop();
        return new ScopeUpdateScope();
    }

    public void startReplaceGroup(int key) {
        push(key, null, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startReplaceableGroup(int key) {
        push(key, null, false);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        push(key, dataKey, false);
    }

    public void endMovableGroup() {
        end(false);
    }

    public void startGroup(int key) {
        push(key, null, false);
    }

    public void endGroup() {
        end(false);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void startDefaults() {
        push(-127, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    /** Ends the innermost group or node, whichever it is. */
    public void end(boolean isNode) {
        Frame f = pop();
        if (f.group.isNode) {
            closeNode(f);
        }
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Never reached while getSkipping is false; keeps the group balanced if called. */
    public void skipToGroupEnd() {
        Frame f = top();
        if (f.old != null) {
            f.group.slots.clear();
            f.group.slots.addAll(f.old.slots);
        }
    }

    public void skipCurrentGroup() {
    }

    public void sourceInformation(String info) {
    }

    public void sourceInformationMarkerStart(int key, String info) {
    }

    public void sourceInformationMarkerEnd() {
    }

    // ---- nodes ----

    public void startNode() {
        push(125, null, true);
    }

    public void startReusableNode() {
        push(125, null, true);
    }

    /** Creates the node with factory (a Function0 giving a LayoutNode). */
    public void createNode(Object factory) {
        Frame f = top();
        Object made = Composables.call0(factory);
        LayoutNode node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode();
        f.group.node = node;
        attach(node);
    }

    public void useNode() {
        Frame f = top();
        LayoutNode node = f.old != null && f.old.node != null ? f.old.node : new LayoutNode();
        node.children.clear();
        f.group.node = node;
        attach(node);
    }

    public void endNode() {
        end(true);
    }

    private void attach(LayoutNode node) {
        parentNode(frames.size() - 2).children.add(node);
    }

    private LayoutNode parentNode(int from) {
        for (int i = from; i >= 0; i--) {
            Group g = frames.get(i).group;
            if (g.isNode && g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    private void closeNode(Frame f) {
        if (f.group.node == null) {
            // startNode without createNode/useNode: make one so the tree stays whole.
            f.group.node = new LayoutNode();
            parentNode(frames.size() - 1).children.add(f.group.node);
        }
    }

    /** The node being composed (the one Updater.set writes to). */
    public LayoutNode currentNode() {
        return parentNode(frames.size() - 1);
    }

    /** Emits a leaf or container node of the given kind: call endNode() after its content. */
    public LayoutNode startLeaf(String kind) {
        startReusableNode();
        if (inserting) {
            createNode(null);
        } else {
            useNode();
        }
        LayoutNode node = currentNode();
        node.kind = kind;
        node.props.clear();
        node.modifier = null;
        return node;
    }

    /** Updater.set: writes value into the current node through block (a Function2 of node and value). */
    public void apply(Object value, Object block) {
        Composables.call2(block, currentNode(), value);
    }

    // ---- composition locals ----

    /** Values the host provides at the root (LocalContext, LocalView, ...). */
    public final Map<ProvidableCompositionLocal, Object> rootLocals = new HashMap<>();

    public Object consume(Object local) {
        ProvidableCompositionLocal key = (ProvidableCompositionLocal) local;
        for (int i = frames.size() - 1; i >= 0; i--) {
            Map<ProvidableCompositionLocal, Object> p = frames.get(i).provided;
            if (p != null && p.containsKey(key)) {
                return p.get(key);
            }
        }
        return rootLocals.containsKey(key) ? rootLocals.get(key) : key.defaultValue();
    }

    /** Starts a group in which values (ProvidedValue or arrays of them) are provided. */
    public void startProviders(Object values) {
        push(201, null, false);
        Frame f = top();
        f.provided = new HashMap<>();
        if (values instanceof Object[]) {
            for (Object v : (Object[]) values) {
                ProvidedValue pv = (ProvidedValue) v;
                f.provided.put(pv.local, pv.value);
            }
        } else if (values instanceof ProvidedValue) {
            ProvidedValue pv = (ProvidedValue) values;
            f.provided.put(pv.local, pv.value);
        }
    }

    public void endProviders() {
        end(false);
    }

    public void startProvider(Object value) {
        startProviders(value);
    }

    public void endProvider() {
        endProviders();
    }

    /** The locals in force here, as one map. */
    public LocalMap currentCompositionLocalMap() {
        LocalMap map = new LocalMap();
        map.values.putAll(rootLocals);
        for (Frame f : frames) {
            if (f.provided != null) {
                map.values.putAll(f.provided);
            }
        }
        return map;
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public LocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public LocalMap compositionContext() {
        return currentCompositionLocalMap();
    }

    public LocalMap buildContext() {
        return currentCompositionLocalMap();
    }

    // ---- effects ----

    /** Runs r after this pass (SideEffect). */
    public void afterPass(Runnable r) {
        sideEffects.add(r);
    }

    /** The scope effects of this composition launch in (main dispatcher). */
    public kotlinx.coroutines.CoroutineScope effectScope() {
        return recomposer != null ? recomposer.scope : Recomposer.fallbackScope();
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public boolean getInserting() {
        return inserting;
    }
}
