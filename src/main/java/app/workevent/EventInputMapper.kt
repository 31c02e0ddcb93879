/*
 * Rebuilds a timestamped use-case event from WorkManager input Data. Event name and chapter are
 * required, while payload and timestamp fall back to defaults when absent.
 */
package app.workevent

import analytics.events.Chapter
import androidx.work.Data
import app.di.holder.TimeSource
import app.event.usecase.GenericUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import java.time.Instant
import java.util.NoSuchElementException
import json.JsonConverter

class EventInputMapper(
    private val serializer: JsonConverter,
    private val dateTimeProvider: TimeSource,
) {

    /**
     * Fails with NoSuchElementException when event_name or event_chapter is missing.
     */
    fun toTimestampedEvent(inputData: Data): TimestampedUseCaseEvent {
        return TimestampedUseCaseEvent(
            timestamp = parseTimestamp(inputData),
            event = GenericUseCaseEvent(
                eventName = inputData.getRequiredInput("event_name"),
                chapter = parseChapter(inputData),
                payload = parsePayload(inputData),
            ),
        )
    }

    private fun parseChapter(inputData: Data): Chapter =
        Chapter.valueOf(inputData.getRequiredInput("event_chapter"))

    /**
     * A missing payload yields an empty map; a present one is parsed from JSON into a map.
     */
    private fun parsePayload(inputData: Data): Map<String, Any> =
        inputData.getString("event_payload")
            ?.let { @Suppress("UNCHECKED_CAST") (serializer.fromJson(it, Map::class.java) as Map<String, Any>) }
            ?: emptyMap()

    /**
     * Instant.parse expects ISO-8601 text such as 2000-01-01T00:00:00Z; a missing timestamp falls
     * back to the current instant from the provider's clock.
     */
    private fun parseTimestamp(inputData: Data): Instant =
        inputData.getString("event_timestamp")
            ?.let { Instant.parse(it) }
            ?: Instant.now(dateTimeProvider.clockFor())

    private fun Data.getRequiredInput(key: String): String =
        getString(key) ?: throw NoSuchElementException("Cannot find $key in inputData")
}
