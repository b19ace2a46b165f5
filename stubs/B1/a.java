// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name B1.a.
package B1;

public interface a<R> extends lambdas.Lambda0<R>, app.functions.Action<R>, o1.e_2<R> {
}
