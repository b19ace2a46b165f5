/*
 * Immutable outcome of a connectivity probe: a success flag, a status message, the target that was
 * tested and a stage string. getStatusMessage is the only accessor; the other fields are read
 * directly as public finals. Value equality covers all four fields.
 */
package app.model;

import C1.k_2;
import app.util.MessageFormatter;

public final class ProbeResult {
    public final boolean success;

    public final String statusMessage;

    public final String targetTested;

    public final String stage;

    /**
     * The three strings are passed to k_2.e with their names before any field is set.
     */
    public ProbeResult(boolean success, String statusMessage, String targetTested, String stage) {
        k_2.e(statusMessage, "statusMessage");
        k_2.e(targetTested, "targetTested");
        k_2.e(stage, "stage");
        this.success = success;
        this.statusMessage = statusMessage;
        this.targetTested = targetTested;
        this.stage = stage;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProbeResult)) {
            return false;
        }
        ProbeResult other = (ProbeResult) o;
        boolean otherSuccess = other.success;
        if (this.success != otherSuccess) {
            return false;
        }
        if (!k_2.a(this.statusMessage, other.statusMessage)) {
            return false;
        }
        if (!k_2.a(this.targetTested, other.targetTested)) {
            return false;
        }
        if (!k_2.a(this.stage, other.stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode(success) * 31, which is 1231 or 1237 before the multiply,
        // then folds statusMessage and targetTested. stage's hash is added last.
        int messageHash = MessageFormatter.mixString(MessageFormatter.mixString(Boolean.hashCode(this.success) * 31, 31, this.statusMessage), 31, this.targetTested);
        return this.stage.hashCode() + messageHash;
    }

    @Override
    public final String toString() {
        return "ProbeResult(success=" + this.success + ", statusMessage=" + this.statusMessage + ", targetTested=" + this.targetTested + ", stage=" + this.stage + ")";
    }
}
