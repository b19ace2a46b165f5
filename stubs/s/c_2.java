// Stand-in for androidx.compose.foundation.lazy's item scope (LazyItemScopeImpl / interval content) under the
// obfuscated name s.c_2: the receiver of every lazy item, also a column scope.
package s;

public class c_2 extends r.x_2 implements androidx.compose.foundation.lazy.LazyItemScope {
    public c_2() {
    }
}
