// Stand-in for androidx.compose.runtime.saveable's Saver (save, restore) under the obfuscated name z.s_2.
package z;

public class s_2 {
    public final Object save;
    public final Object restore;

    public s_2(Object save, int mask, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
