// Stand-in for compose foundation's TextFieldPreparedSelection under the obfuscated name B.G0_2 (f: selection, g: text).
package B;

public class G0_2 {
    public long f;
    public Object g;

    public G0_2(F0.B_2 value, Object offsetMapping, Object layout, Object selectionState) {
        this.f = value.b;
        this.g = value.a;
    }
}
