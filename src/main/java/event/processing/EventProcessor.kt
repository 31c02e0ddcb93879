/*
 * Builds a singly linked chain of processors; each subclass handles an event and may forward it.
 */
package event.processing

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent

abstract class EventProcessor {
    private var next: EventProcessor? = null

    // Appends the processor to the end of the chain
    fun link(processor: EventProcessor): EventProcessor {
        // Recurses to the tail.
        next?.link(processor) ?: run { next = processor }
        // Returns the head, so calls can be chained.
        return this
    }

    abstract fun process(event: TimestampedUseCaseEvent)
    protected fun passToNext(event: TimestampedUseCaseEvent) {
        // Forwarding from the last processor does nothing.
        next?.process(event)
    }
}
