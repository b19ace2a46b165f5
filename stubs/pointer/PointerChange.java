// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the name pointer.PointerChange; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package pointer;

public class PointerChange {
}
