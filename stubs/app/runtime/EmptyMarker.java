// Stand-in for the type of Compose's Composer.Empty sentinel under the name app.runtime.EmptyMarker.
package app.runtime;

public interface EmptyMarker {
}
