/*
 * Immutable diagnostic log line with a numeric id, a millisecond timestamp, a preformatted time
 * string, a DiagnosticLevel and the message text. equals checks the five fields in order, and
 * hashCode folds them in the same order.
 */
package app.model;

import C1.k_2;
import app.util.MessageFormatter;

public final class DiagnosticEntry {
    public final long id;

    public final long timestampMillis;

    /**
     * Stored alongside timestampMillis rather than derived from it, so nothing here keeps the two
     * in step. Both take part in equality, so entries with the same timestamp but different
     * formatting are unequal.
     */
    public final String formattedTime;

    public final DiagnosticLevel level;

    public final String message;

    /**
     * Only message is passed to k_2.e. formattedTime and level are stored as given.
     */
    public DiagnosticEntry(long id, long timestampMillis, String formattedTime, DiagnosticLevel level, String message) {
        k_2.e(message, "message");
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.formattedTime = formattedTime;
        this.level = level;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticEntry)) {
            return false;
        }
        DiagnosticEntry other = (DiagnosticEntry) o;
        long otherId = other.id;
        if (this.id != otherId) {
            return false;
        }
        if (this.timestampMillis != other.timestampMillis) {
            return false;
        }
        if (!k_2.a(this.formattedTime, other.formattedTime)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!k_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(id) * 31, then folds timestampMillis through mixLong and
        // formattedTime through mixString.
        int idHash = Long.hashCode(this.id) * 31;
        int timeHash = MessageFormatter.mixString(MessageFormatter.mixLong(this.timestampMillis, idHash, 31), 31, this.formattedTime);
        // level's own hashCode is added inline and the sum is multiplied by 31. message's hash is
        // then added last without a multiply.
        int levelHash = (this.level.hashCode() + timeHash) * 31;
        return this.message.hashCode() + levelHash;
    }

    @Override
    public final String toString() {
        return "DiagnosticEntry(id=" + this.id + ", timestampMillis=" + this.timestampMillis + ", formattedTime=" + this.formattedTime + ", level=" + this.level + ", message="
                + this.message + ")";
    }
}
