// Stand-in for the base of kotlinx.coroutines.ExecutorCoroutineDispatcher under the name Z1.ExecutorBase; its subclass here keeps its own executor.
package Z1;

public abstract class ExecutorBase {
    protected ExecutorBase() {
    }
}
