// Stand-in for kotlin.jvm.functions.Function3 (a composable content block) under the name functions.CardContentBlock.
package functions;

public interface CardContentBlock<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    // Implementations give either render or invoke; each hands on to the other.
    default R render(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return render(p1, p2, p3);
    }
}
