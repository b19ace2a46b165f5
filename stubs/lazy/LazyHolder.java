// Stand-in for kotlin.Lazy under the name lazy.LazyHolder.
package lazy;

public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
