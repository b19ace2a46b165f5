// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under the obfuscated name Q.j_2.
package Q;

public interface j_2 {
}
