// Stand-in for a Compose focus request holder under the obfuscated name androidx.compose.ui.focus.b_2 (f: the target node,
// c: what runs when it is inactive, d: moveFocus).
package androidx.compose.ui.focus;

public class b_2 {
    public final focus.FocusTargetNode f;
    public final kotlin.jvm.functions.Function0<?> c;

    public b_2(focus.FocusTargetNode target, kotlin.jvm.functions.Function0<?> onInactive) {
        this.f = target;
        this.c = onInactive;
    }

    /** moveFocus(direction): no Compose focus here, so nothing moves. */
    public boolean d(int direction) {
        return false;
    }
}
