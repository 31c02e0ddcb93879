package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter

/**
 * An event of a use case: implemented here and by the analytics and use case events elsewhere.
 */
interface UseCaseEvent {

   val chapter: Chapter

   val eventName: String

   val payload: Map<String, Any>
}
