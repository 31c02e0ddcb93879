package com.jalnenor.scoutingapp.event.model

import analytics.events.Chapter

/**
 * Sealed, so every implementation must sit in this package and module.
 */
sealed interface UseCaseEvent {

   val chapter: Chapter

   val eventName: String

   val payload: Map<String, Any>
}
