// Stand-in for kotlin.Unit under a readable name in package o1: a is Unit.INSTANCE.
package o1;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
