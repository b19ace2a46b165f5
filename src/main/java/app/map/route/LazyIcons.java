/*
 * Holds four icon paths, each built on first getValue from an IconFactory with its own index.
 * IconDrawLambda reads warningIcon.
 */
package app.map.route;

import kotlin.Lazy;
import app.ui.ComposeHelpers;
import icons.IconFactory;

public abstract class LazyIcons {
    public static final Lazy lightIcon = ComposeHelpers.lazyInitializer(new IconFactory(8));
    public static final Lazy darkIcon = ComposeHelpers.lazyInitializer(new IconFactory(9));
    public static final Lazy warningIcon = ComposeHelpers.lazyInitializer(new IconFactory(10));
    public static final Lazy errorIcon = ComposeHelpers.lazyInitializer(new IconFactory(11));
}
