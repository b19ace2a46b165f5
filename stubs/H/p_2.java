// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its obfuscated name H.p_2: the class of
// the one composer instance (its short-named members live in the root class, androidx.compose.runtime.Composer).
package H;

public class p_2 extends runtime.Composer {
}
