// Stand-in for kotlin.Result.Failure under the name core.FailureResult: the failed outcome (o1.k_2 is the one that is made).
package core;

public interface FailureResult {
}
