// Stand-in for kotlinx.coroutines.scheduling.Task (a block queued on the scheduler, with its submission time) under its obfuscated name S1.r_2.
package S1;

public abstract class r_2 implements Runnable {
    public long submissionTime;

    protected r_2(long submissionTime) {
        this.submissionTime = submissionTime;
    }
}
