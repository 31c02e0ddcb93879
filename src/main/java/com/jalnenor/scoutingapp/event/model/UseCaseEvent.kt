package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter

/**
 * An analytics event: implemented by the screens' events in analytics.events and by generic events.
 */
interface UseCaseEvent {

   val chapter: Chapter

   val eventName: String

   val payload: Map<String, Any>
}
