// Stand-in for androidx.compose.runtime.Recomposer: recomposes a root on the main looper after a state change.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Each pass composes the whole content from the root, whereas Compose's Recomposer recomposes only
 * the scopes that read a changed state; setContent records this instance in a static list of weak
 * references so invalidateAll can reach it.
 */
public class Recomposer {
    private static final List<java.lang.ref.WeakReference<Recomposer>> ACTIVE = new ArrayList<>();
    private static CoroutineScope fallback;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final Composer composer;
    public final LayoutNode root = new LayoutNode();
    private Object content;
    private final Runnable onComposed;
    private final java.util.concurrent.atomic.AtomicBoolean scheduled = new java.util.concurrent.atomic.AtomicBoolean();
    private volatile boolean disposed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether the host still shows this composition; null means always. */
    public java.util.function.BooleanSupplier alive;

    /** onComposed runs after each pass (the renderer). */
    public Recomposer(Runnable onComposed) {
        this.composer = new H.p_2();
        this.composer.recomposer = this;
        this.onComposed = onComposed;
        root.kind = "column";
    }

    public void setContent(Object content) {
        this.content = content;
        synchronized (ACTIVE) {
            ACTIVE.removeIf(r -> r.get() == null || r.get() == this);
            ACTIVE.add(new java.lang.ref.WeakReference<>(this));
        }
        recompose();
    }

    /** One composition pass from the root, then the renderer. */
    public void recompose() {
        scheduled.set(false);
        if (disposed || content == null) {
            return;
        }
        if (alive != null && !alive.getAsBoolean()) {
            // The host is gone (its activity destroyed): forget the composition.
            dispose();
            return;
        }
        composer.compose(root, content);
        if (onComposed != null) {
            onComposed.run();
        }
    }

    public void scheduleRecompose() {
        if (disposed || !scheduled.compareAndSet(false, true)) {
            return;
        }
        // Passes are posted to the main looper's Handler rather than timed by a frame clock as in
        // Compose.
        handler.post(this::recompose);
    }

    public void dispose() {
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.removeIf(r -> r.get() == null || r.get() == this);
        }
        composer.dispose();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** A state changed: every root composes again on the main looper. */
    public static void invalidateAll() {
        List<Recomposer> all = new ArrayList<>();
        synchronized (ACTIVE) {
            for (java.lang.ref.WeakReference<Recomposer> ref : ACTIVE) {
                Recomposer r = ref.get();
                if (r != null) {
                    all.add(r);
                }
            }
        }
        for (Recomposer r : all) {
            r.scheduleRecompose();
        }
    }

    static synchronized CoroutineScope fallbackScope() {
        if (fallback == null) {
            fallback = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return fallback;
    }
}
