/*
 * Wraps any event with an Instant and passes chapter, name and payload straight through, so
 * wrappers can nest inside one another.
 */
package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter
import java.time.Instant

data class TimestampedUseCaseEvent(
    val timestamp: Instant,
    val event: UseCaseEvent
): UseCaseEvent {

    override val chapter: Chapter get() = event.chapter
    override val eventName: String get() = event.eventName
    override val payload: Map<String, Any> get() = event.payload
}
