/*
 * Converts use-case events to stored entities and back, writing the payload map as JSON on the way
 * in and parsing it on the way out. A round trip keeps name, chapter, timestamp and payload but
 * returns the event as a GenericUseCaseEvent, whatever type went in.
 */
package app.di.factories

import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.UseCaseEvent
import data.events.UseCaseEventEntity
import app.event.usecase.GenericUseCaseEvent
import json.JsonConverter

class UseCaseEventMapper(private val serializer: JsonConverter) {

    /**
     * Uses Map as the declared type, the same type toModel parses the stored payload with.
     */
    private fun serializePayload(event: UseCaseEvent): String {
        return serializer.toJson(event.payload, Map::class.java)
    }

    fun toEntity(event: TimestampedUseCaseEvent): UseCaseEventEntity {
        // The id is always 0L here; toModel instead carries the stored entity's id, which
        // removeEvents takes.
        return UseCaseEventEntity(
            id = 0L,
            name = event.eventName,
            chapter = event.chapter,
            timestamp = event.timestamp,
            payload = serializePayload(event)
        )
    }

    fun toModel(entity: UseCaseEventEntity): PersistedUseCaseEvent {
        // Rebuilds the event as a GenericUseCaseEvent. The stored name and chapter go to eventName and
        // chapter, and the payload JSON is parsed back into payload.
        return PersistedUseCaseEvent(
            id = entity.id,
            event = TimestampedUseCaseEvent(
                timestamp = entity.timestamp,
                event = GenericUseCaseEvent(
                    eventName = entity.name,
                    chapter = entity.chapter,
                    payload = serializer.fromJson(entity.payload, Map::class.java) as Map<String, Any>
                )
            )
        )
    }
}
