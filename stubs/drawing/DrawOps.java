// Stand-in for DrawScope.drawPath under the name drawing.DrawOps; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package drawing;

public final class DrawOps {
    public static void drawPath(Object scope, Object path, Object brush, float alpha, Object style, int mask) {
    }
}
