// Stand-in for kotlinx.coroutines.flow.Flow under the name app.app.flow.Flow.
package app.app.flow

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
