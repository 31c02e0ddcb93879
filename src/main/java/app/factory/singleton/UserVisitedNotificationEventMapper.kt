/*
 * Maps a timestamped use-case event into a single event DTO for a visited notification. It sets a
 * fixed event type and data version and converts the timestamp to epoch milliseconds. The
 * notification UUID comes from the event payload.
 */
package app.factory.singleton

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.SingleEventDTO
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events.UserVisitedNotificationEventPayload

class UserVisitedNotificationEventMapper : EventMapper {
    override fun toDto(event: TimestampedUseCaseEvent): SingleEventDTO<UserVisitedNotificationEventPayload> =
        SingleEventDTO(
            eventType = "USER_VISITED_NOTIFICATION",
            eventTimestampMs = event.timestamp.toEpochMilli(),
            dataVersion = "2022-04-01",
            data = UserVisitedNotificationEventPayload(extractNotificationUuid(event.payload))
        )

    /**
     * Throws NoSuchElementException when NotificationUUID is missing or is not a String.
     */
    private fun extractNotificationUuid(payload: Map<String, Any?>) = payload["NotificationUUID"] as? String
        ?: throw NoSuchElementException("Could not find notificationUuid in payload")

    companion object
}
