// Stand-in for androidx.compose.ui.graphics.Path under the name graphics.ShapePath; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package graphics;

public class ShapePath {
}
