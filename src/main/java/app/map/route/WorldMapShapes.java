package app.map.route;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The map artwork that RouteDrawer draws on its 460 x 220 grid. The artwork itself is missing, so
 * each layer is a plain placeholder: land is one rounded block, borders its outline, and there are
 * no dots.
 */
public final class WorldMapShapes {
    public static final Lazy land = LazyKt.lazy(WorldMapShapes::block);
    public static final Lazy borders = LazyKt.lazy(WorldMapShapes::block);
    public static final Lazy dots = LazyKt.lazy(Collections::emptyList);

    private WorldMapShapes() {
    }

    private static a0.i_2 block() {
        a0.i_2 path = a0.I_2.h();
        path.a.addRoundRect(20f, 20f, 440f, 200f, 40f, 40f, android.graphics.Path.Direction.CW);
        return path;
    }
}
