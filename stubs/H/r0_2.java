// Stand-in for compose foundation's key command processor under the obfuscated name H.r0_2 (f: run the command on a selection).
// No key commands reach it here (KeyMapping gives none), so it leaves the selection as it is.
package H;

public class r0_2 {
    public final int command;

    public r0_2(int command, Object input, Object consumed) {
        this.command = command;
    }

    public void f(B.G0_2 selection) {
    }
}
