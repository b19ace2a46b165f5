// Stand-in helper of the Compose runtime: calls a composable lambda or a function object
// whatever spelling (kotlin FunctionN or an alias interface) it comes in.
package androidx.compose.runtime;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Composables {
    private Composables() {
    }

    /** Calls a composable of no parameters: content(composer, changed). */
    public static Object invoke(Object content, Composer composer, int changed) {
        if (content == null) {
            return null;
        }
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
        return call(content, composer, changed);
    }

    /** Calls a composable with a receiver or one parameter: content(arg, composer, changed). */
    public static Object invoke(Object content, Object arg, Composer composer, int changed) {
        if (content == null) {
            return null;
        }
        if (content instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(arg, composer, changed);
        }
        return call(content, arg, composer, changed);
    }

    /** Calls a composable of two parameters: content(a, b, composer, changed). */
    public static Object invoke4(Object content, Object a, Object b, Composer composer, int changed) {
        if (content == null) {
            return null;
        }
        if (content instanceof kotlin.jvm.functions.Function4) {
            return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(a, b, composer, changed);
        }
        return call(content, a, b, composer, changed);
    }

    public static Object call0(Object fn) {
        if (fn == null) {
            return null;
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        return call(fn);
    }

    public static Object call1(Object fn, Object a) {
        if (fn == null) {
            return null;
        }
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, ?>) fn).invoke(a);
        }
        return call(fn, a);
    }

    public static Object call2(Object fn, Object a, Object b) {
        if (fn == null) {
            return null;
        }
        if (fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, ?>) fn).invoke(a, b);
        }
        return call(fn, a, b);
    }

    /** Calls the one public instance method of fn that takes args.length Object parameters. */
    public static Object call(Object fn, Object... args) {
        Method found = null;
        for (Method m : fn.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != args.length
                    || m.getDeclaringClass() == Object.class) {
                continue;
            }
            boolean allObjects = true;
            for (Class<?> p : m.getParameterTypes()) {
                allObjects &= p == Object.class;
            }
            if (allObjects && (found == null || m.getName().equals("invoke"))) {
                found = m;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("not callable with " + args.length + " arguments: " + fn.getClass());
        }
        try {
            found.setAccessible(true);
            return found.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
