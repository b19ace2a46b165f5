/*
 * Callback that receives a completed S1.r_2 task together with an int value.
 */
package app.coroutines;

public interface TaskListener {
    void onTaskCompleted(S1.r_2 task, int i);
}
