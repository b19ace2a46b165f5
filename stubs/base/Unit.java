// Stand-in for kotlin.Unit under a readable name in package base: a is Unit.INSTANCE.
package base;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
