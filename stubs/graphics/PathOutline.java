// Stand-in for androidx.compose.ui.graphics.Outline.Generic (path) under the name graphics.PathOutline; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package graphics;

public class PathOutline {
    public graphics.ShapePath path;
}
