// Stand-in for kotlin.Result.Failure under the name stdlib.Failure: the failed outcome (o1.k_2 is the one that is made).
package stdlib;

public interface Failure {
}
