// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name B1.a.
package B1;

public interface a<R> extends kotlin.jvm.functions.Function0<R>, o1.e_2<R>, functions.Action<R>, lambdas.Lambda0<R> {
}
