// Stand-in for kotlin.Result.Failure under its obfuscated name o1.k_2 (d = exception); the readable spellings are its interfaces.
package o1;

import java.io.Serializable;

public final class k_2 implements Serializable, app.lang.FailureResult, stdlib.Failure, app.result.FailureResult, core.FailureResult {
    public final Throwable d;

    public k_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(d, ((k_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ')';
    }
}
