// Stand-in for kotlinx.coroutines.sync.MutexImpl's continuation-with-owner under its obfuscated name V1.b_2 (e = the lock owner).
package V1;

public final class b_2 {
    public final Object e;

    public b_2(Object owner) {
        this.e = owner;
    }
}
