// Stand-in for kotlin.Function (the base of all function types) under its obfuscated name o1.e_2.
package o1;

public interface e_2<R> extends kotlin.Function<R> {
}
