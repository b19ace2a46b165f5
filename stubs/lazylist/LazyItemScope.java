// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name lazylist.LazyItemScope.
package lazylist;

public interface LazyItemScope {
}
