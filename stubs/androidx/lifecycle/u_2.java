// Stand-in for androidx.lifecycle.LifecycleOwner under the obfuscated name u_2 (the activity is the owner).
package androidx.lifecycle;

public interface u_2 {
    p_2 getLifecycle();
}
