// Stand-in for kotlinx.coroutines.JobSupport under its obfuscated name N1.f0_2 (d = reader of a job's state, a = cancel(cause)).
package N1;

import kotlin.Unit;

public interface f0_2 extends X_2 {
    State d = new State();

    // Reads a job's state: an N1.U_2 while the job is incomplete, else how it ended.
    final class State {
        public Object get(f0_2 job) {
            if (!job.isCompleted()) {
                return new U_2(job.isActive());
            }
            return job.isCancelled() ? job.getCancellationException() : Unit.INSTANCE;
        }
    }
}
