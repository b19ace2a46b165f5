// Stand-in for kotlinx.coroutines.Incomplete under its obfuscated name N1.U_2: the state of a job that has not completed.
package N1;

public final class U_2 {
    public final boolean isActive;

    public U_2(boolean isActive) {
        this.isActive = isActive;
    }
}
