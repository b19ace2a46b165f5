// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its obfuscated name H.p_2:
// the class of the one composer instance; its short names hand on to the readable ones.
package H;

public class p_2 extends runtime.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P_3;

    @Override
    protected void onSync() {
        O = inserting;
        P_3 = compoundKeyHash;
    }

    /** rememberedValue */
    public Object H() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void b0(Object value) {
        updateRememberedValue(value);
    }

    /** startRestartGroup */
    public p_2 R(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public s0 s() {
        endRestartGroup();
        return new s0();
    }

    /** startReplaceGroup */
    public void T(int key) {
        startReplaceGroup(key);
    }

    /** startMovableGroup */
    public void S(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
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
    public n0 m() {
        return new n0(currentCompositionLocalMap());
    }
}
