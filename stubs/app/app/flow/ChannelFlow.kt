// Stand-in for the flow a read-only shared flow wraps (kotlinx.coroutines.flow.Flow) under the name app.app.flow.ChannelFlow.
package app.app.flow

typealias ChannelFlow = kotlinx.coroutines.flow.Flow<Any?>
