// Stand-in for kotlin.Result (the boxed outcome: a value or an o1.k_2 failure) under the name app.lang.ResultExtensions.
package app.lang;

public final class ResultExtensions {
    public final Object value;

    public ResultExtensions(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof o1.k_2 ? value.toString() : "Success(" + value + ')';
    }
}
