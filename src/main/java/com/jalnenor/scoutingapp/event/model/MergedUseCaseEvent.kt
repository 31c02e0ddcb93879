/*
 * Groups persisted events under one timestamped event; chapter, name and payload are read from
 * that event, never from the list.
 */
package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter

data class MergedUseCaseEvent(
   val events: List<PersistedUseCaseEvent>,
   val mergedEvent: TimestampedUseCaseEvent
) : UseCaseEvent {

   override val chapter: Chapter get() = mergedEvent.chapter
   override val eventName: String get() = mergedEvent.eventName
   override val payload: Map<String, Any> get() = mergedEvent.payload
}
