// Stand-in for kotlin.sequences.Sequence under its obfuscated name J1.f_2.
package J1;

public interface f_2<T> extends kotlin.sequences.Sequence<T> {
}
