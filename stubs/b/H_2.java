// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under the obfuscated name b.H_2.
package b;

public interface H_2 {
    b.F_2 getOnBackPressedDispatcher();
}
