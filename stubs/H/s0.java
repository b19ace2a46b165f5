// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name H.s0 (d: the restart block).
package H;

public class s0 extends androidx.compose.runtime.ScopeUpdateScope {
}
