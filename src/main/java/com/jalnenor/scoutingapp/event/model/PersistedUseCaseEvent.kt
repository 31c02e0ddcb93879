/*
 * Attaches a numeric id to a timestamped event and forwards chapter, name and payload to the
 * wrapped event.
 */
package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter

data class PersistedUseCaseEvent(
   val id: Long,
   val event: TimestampedUseCaseEvent
): UseCaseEvent {

   override val chapter: Chapter get() = event.chapter
   override val eventName: String get() = event.eventName
   override val payload: Map<String, Any> get() = event.payload
}
