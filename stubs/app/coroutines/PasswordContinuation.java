// Stand-in for kotlinx.coroutines.ThreadContextElement as the decompiled coroutine classes see it (an s1.g_2 context element): sets its thread-local state when a coroutine resumes on a thread and restores the old state after.
package app.coroutines;

public interface PasswordContinuation extends s1.g_2 {
    Object updateThreadContext(s1.i_2 context);

    void restoreThreadContext(s1.i_2 context, Object oldState);
}
