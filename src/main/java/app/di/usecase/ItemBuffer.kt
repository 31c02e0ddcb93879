/*
 * Buffers navigation action envelopes in a thread-safe SyncQueue: enqueue appends, enqueueAll puts
 * a batch back at the front, drain empties it.
 */
package app.di.usecase

import app.navigation4.Destination2
import navigation.NavActionEnvelope

class ItemBuffer {
    private val buffer = SyncQueue<NavActionEnvelope<out Destination2>>()

    fun enqueue(item: NavActionEnvelope<out Destination2>) {
        buffer.add(item)
    }

    fun drain(): Iterable<NavActionEnvelope<out Destination2>> {
        return buffer.drain()
    }

    fun enqueueAll(items: Iterable<NavActionEnvelope<out Destination2>>) {
        buffer.addAll(items)
    }
}
