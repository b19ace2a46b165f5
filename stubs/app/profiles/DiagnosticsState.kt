// Stand-in for the Runnable block that kotlinx-coroutines-android's HandlerContext posts for a
// timeout and removes again when the timeout is disposed.
package app.profiles

interface DiagnosticsState : Runnable
