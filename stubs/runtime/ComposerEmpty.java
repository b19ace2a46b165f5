// Stand-in for the type of Compose's Composer.Empty sentinel under the name runtime.ComposerEmpty.
package runtime;

public interface ComposerEmpty {
}
