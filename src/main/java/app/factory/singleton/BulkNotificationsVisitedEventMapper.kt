/*
 * Turns a timestamped use-case event into a bulk event DTO that reports several visited
 * notifications at once. The UUID list comes from the event payload.
 */
package app.factory.singleton

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.BulkEventDTO
import com.squareup.moshi.Types

class BulkNotificationsVisitedEventMapper : EventMapper {

    /**
     * The Moshi parameterized type records BulkEventDTO<List<String>>, which is needed because the
     * generic argument is erased at runtime.
     */
    override fun toDto(event: TimestampedUseCaseEvent): BulkEventDTO<List<String>> = BulkEventDTO(
        eventType = "USER_VISITED_MULTIPLE_NOTIFICATIONS",
        eventTimestampMs = event.timestamp.toEpochMilli(),
        dataVersion = "2022-07-14",
        data = extractNotificationUuids(event.payload),
        type = Types.newParameterizedType(BulkEventDTO::class.java,  Types.newParameterizedType(List::class.java, String::class.java))
    )

    @Suppress("UNCHECKED_CAST")
    private fun extractNotificationUuids(payload: Map<String, Any?>): List<String> {
        // Throws NoSuchElementException when the key is missing or its value is not a List.
        return payload["NotificationsUUIDs"] as? List<String>
            ?: throw NoSuchElementException("Could not find notificationUuid in payload")
    }

    companion object
}
