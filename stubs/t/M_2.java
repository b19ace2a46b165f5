// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under the obfuscated name t.M_2: also the registry it provides.
package t;

public class M_2 implements Q.j_2 {
    public final Object parentRegistry;

    public M_2(Object parentRegistry) {
        this.parentRegistry = parentRegistry;
    }
}
