// Stand-in for an R8-merged range check used by JsonParser's forwarded queries: a result must lie in 0..limit.
package bounds;

public final class BoundsCheck {
    private BoundsCheck() {
    }

    public static void checkInt(int value, int limit, int start) {
        if (value < 0 || value > limit) {
            throw new IllegalStateException("Value " + value + " at " + start + " is outside 0.." + limit + ".");
        }
    }

    public static void checkDepth(int value, int limit, int start) {
        if (value < 0 || value > limit) {
            throw new IllegalStateException("Depth " + value + " at " + start + " is outside 0.." + limit + ".");
        }
    }
}
