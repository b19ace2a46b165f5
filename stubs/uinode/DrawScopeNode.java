// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under the name uinode.DrawScopeNode; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package uinode;

public class DrawScopeNode {
    public void drawContent() {
    }
}
