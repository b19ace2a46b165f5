// Stand-in for an onTextLayout callback under the name textlayout.TextLayoutLambda; text layout results are not reported here.
package textlayout;

public final class TextLayoutLambda implements B1.c_2<Object, Object> {
    public TextLayoutLambda(int kind) {
    }

    @Override
    public Object f(Object layoutResult) {
        return kotlin.Unit.INSTANCE;
    }
}
