/*
 * Immutable outcome of reading a stored credential: a success flag, the password text, whether a
 * saved password exists, and a message. The one-argument constructor builds a failure. equals and
 * hashCode cover all four fields.
 */
package app.model;

import C1.k_2;
import app.util.MessageFormatter;

public final class CredentialReadResult {
    public final boolean success;

    public final String password;

    public final boolean hasSavedPassword;

    public final String message;

    /**
     * password and message are passed to k_2.e. The two booleans are stored directly.
     */
    public CredentialReadResult(boolean success, String password, boolean hasSavedPassword, String message) {
        k_2.e(password, "password");
        k_2.e(message, "message");
        this.success = success;
        this.password = password;
        this.hasSavedPassword = hasSavedPassword;
        this.message = message;
    }

    /**
     * Failure shortcut: new CredentialReadResult("x") equals new CredentialReadResult(false, "",
     * false, "x").
     */
    public CredentialReadResult(String message) {
        this(false, "", false, message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialReadResult)) {
            return false;
        }
        CredentialReadResult other = (CredentialReadResult) o;
        boolean otherSuccess = other.success;
        if (this.success != otherSuccess) {
            return false;
        }
        if (!k_2.a(this.password, other.password)) {
            return false;
        }
        if (this.hasSavedPassword != other.hasSavedPassword) {
            return false;
        }
        if (!k_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode(success) * 31, which is 1231 or 1237 before the multiply,
        // then folds password and hasSavedPassword. message is added last without a multiply.
        int h = MessageFormatter.mixBoolean(MessageFormatter.mixString(Boolean.hashCode(this.success) * 31, 31, this.password), 31, this.hasSavedPassword);
        return this.message.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "CredentialReadResult(success=" + this.success + ", password=" + this.password + ", hasSavedPassword=" + this.hasSavedPassword + ", message=" + this.message + ")";
    }
}
