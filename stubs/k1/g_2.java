// Stand-in for androidx.savedstate.SavedStateRegistryOwner under the obfuscated name k1.g_2.
package k1;

public interface g_2 {
}
