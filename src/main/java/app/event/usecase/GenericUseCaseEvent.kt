package app.event.usecase

import analytics.events.Chapter
import com.jalnenor.scoutingapp.event.model.UseCaseEvent

/**
 * A generic UseCaseEvent that can be used to log any event with a name, chapter, and payload.
 */
data class GenericUseCaseEvent(override val eventName: String, override val chapter: Chapter, override val payload: Map<String, Any>) : UseCaseEvent
