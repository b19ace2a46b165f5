// Stand-in for foundation.layout.WindowInsetsHolder under the name layout.InsetsHolder; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package layout;

public class InsetsHolder {
    public int attachCount;
    public final layout.InsetsListener listener = new layout.InsetsListener();
}
