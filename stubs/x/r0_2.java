// Stand-in for compose foundation's UndoManager under the obfuscated name x.r0_2 (f: force the next snapshot).
package x;

public class r0_2 {
    public boolean f;
}
