/*
 * Base for analytics events that have only a name and a chapter, with an empty payload by default.
 * Equality and hashing use the runtime class, the name, the chapter and the payload, so objects
 * and per-chapter instances compare by content.
 */
package analytics.events

import com.jalnenor.scoutingapp.event.model.UseCaseEvent

sealed class SimpleUseCaseEvent(
    override val eventName: String,
    override val chapter: Chapter,
) : UseCaseEvent {
    override val payload: Map<String, Any> = emptyMap()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so two subclasses that share a name and chapter
        // are still unequal.
        if (javaClass != other?.javaClass) return false

        other as SimpleUseCaseEvent

        if (eventName != other.eventName) return false
        if (chapter != other.chapter) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + chapter.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String = "SimpleEvent(eventName='$eventName', chapter=$chapter)"
}
