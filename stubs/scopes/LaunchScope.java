// Stand-in for kotlinx.coroutines.CoroutineScope under the name scopes.LaunchScope.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface LaunchScope extends CoroutineScope {
}
