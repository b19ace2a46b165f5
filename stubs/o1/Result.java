// Stand-in for kotlin.Result (the boxed outcome of runCatching: a value or an o1.k_2 failure) under the name o1.Result.
package o1;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof k_2 ? value.toString() : "Success(" + value + ')';
    }
}
