// Stand-in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name V1.c_2 (e = unlock(owner)).
package V1;

public interface c_2 extends a {
    default void e(Object owner) {
        unlock(owner);
    }
}
