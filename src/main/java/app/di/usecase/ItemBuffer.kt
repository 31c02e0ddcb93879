package app.di.usecase

import app.navigation4.Destination
import navigation.NavActionEnvelope

/**
 * Items passed to enqueueAll are pushed to the head, so they drain before earlier enqueue calls.
 */
class ItemBuffer {
    private val buffer = SyncQueue<NavActionEnvelope<out Destination>>()

    fun enqueue(item: NavActionEnvelope<out Destination>) {
        buffer.add(item)
    }

    fun drain(): Iterable<NavActionEnvelope<out Destination>> {
        return buffer.drain()
    }

    fun enqueueAll(items: Iterable<NavActionEnvelope<out Destination>>) {
        buffer.addAll(items)
    }
}
