// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Action: a plain subtype of the real interface.
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R>, app.functions.Action<R> {
}
