// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under the name app.animation.AnimatedVisibilityScope.
package app.animation;

public interface AnimatedVisibilityScope {
}
