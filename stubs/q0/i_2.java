// Stand-in for kotlin.jvm.functions.Function0 under the name q0.i_2: a plain subtype of the real interface.
package q0;

public interface i_2<R> extends kotlin.jvm.functions.Function0<R> {
}
