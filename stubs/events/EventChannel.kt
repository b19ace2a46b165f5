// Stand-in for kotlinx.coroutines.channels.Channel under the name events.EventChannel (send = trySend on an unlimited library channel).
package events

import kotlinx.coroutines.channels.Channel

class EventChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun send(event: Any?) {
        channel.trySend(event)
    }
}
