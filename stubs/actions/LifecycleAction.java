// Stand-in for a lifecycle observer action under the name actions.LifecycleAction (perform).
package actions;

public interface LifecycleAction {
    void perform();
}
