// Stand-in for androidx.compose.animation.core's decay animation spec (made from a decay calculator) under the name json.parser.y_2.
package json.parser;

public class y_2 {
    public final Object calculator;

    public y_2(Object calculator) {
        this.calculator = calculator;
    }
}
