/*
 * Publishes one static LocalLifecycleOwner, resolved once when the class initializes. It looks up
 * a static getter by reflection, checks that getter's annotations, and keeps the returned value
 * only if it is a StartGuardContinuation. A thrown error, a marked getter or a value of another
 * type all end in a CompositionLocal built around LocalLifecycleOwnerMissing.DEFAULT.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import compose.CompositionLocal;
import compose.StartGuardContinuation;

import screens.ProxyScreenKt;

import androidx.lifecycle.u_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import core.CompositionLocalMarker;
import core.FailureResult;

public abstract class LifecycleOwnerLocals {
    public static final StartGuardContinuation LocalLifecycleOwner;

    // Reuses the Compose UI local when it is reachable and not marked; otherwise a local that fails when read.
    static {
        Object fallback = null;
        Object result;
        try {
            // The lookup goes through the class loader that loaded u_2. A null loader makes
            // checkNotNull throw, and the catch below turns that into the fallback.
            ClassLoader classLoader = u_2.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // A CompositionLocalMarker annotation on the getter stops the scan and falls
                    // through to result = null, so a marked getter is never invoked.
                    if (!(annotations[i] instanceof CompositionLocalMarker)) {
                        i++;
                        continue;
                    }
                } else {
                    // Reached only after every annotation was scanned without a match. The getter
                    // is static, so the receiver is null.
                    Object value = method.invoke(null, null);
                    if (value instanceof StartGuardContinuation) {
                        result = (StartGuardContinuation) value;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable e) {
            result = ProxyScreenKt.toFailure(e);
        }
        // A FailureResult is replaced by fallback, which is null, so both a caught error and a
        // null result lead to the missing-owner local below.
        StartGuardContinuation local = (StartGuardContinuation) (!(result instanceof FailureResult) ? result : fallback);
        if (local == null) {
            LocalLifecycleOwnerMissing missing = LocalLifecycleOwnerMissing.DEFAULT;
            local = new CompositionLocal(missing);
        }
        LocalLifecycleOwner = local;
    }
}
