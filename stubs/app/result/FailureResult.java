// Stand-in for kotlin.Result.Failure under the name app.result.FailureResult: the failed outcome (o1.k_2 is the one that is made).
package app.result;

public interface FailureResult {
}
