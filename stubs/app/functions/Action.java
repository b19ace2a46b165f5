// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Action: a plain subtype of the real interface.
package app.functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
