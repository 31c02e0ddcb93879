/*
 * Maps a timestamped use-case event into a single event DTO for a visited notification link. It
 * takes both the notification UUID and the link URL from the payload. Either value being missing
 * aborts the mapping.
 */
package app.factory.singleton

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.SingleEventDTO
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events.UserVisitedNotificationLinkEventPayload

class UserVisitedNotificationLinkEventMapper : EventMapper {
    override fun toDto(event: TimestampedUseCaseEvent): SingleEventDTO<UserVisitedNotificationLinkEventPayload> {
        // The UUID is read first, so a payload lacking both values fails with the NotificationUUID
        // message.
        val notificationUuid = extractNotificationUuid(event.payload)
        val linkUrl = extractLinkUrl(event.payload)
        return SingleEventDTO(
            eventType = "USER_VISITED_NOTIFICATION_LINK",
            eventTimestampMs = event.timestamp.toEpochMilli(),
            dataVersion = "2022-04-01",
            data = UserVisitedNotificationLinkEventPayload(notificationUuid, linkUrl)
        )
    }

    /**
     * Throws NoSuchElementException when LinkURL is missing or is not a String.
     */
    private fun extractLinkUrl(payload: Map<String, Any?>) = payload["LinkURL"] as? String
        ?: throw NoSuchElementException("Could not find LinkURL in payload")

    private fun extractNotificationUuid(payload: Map<String, Any?>) = payload["NotificationUUID"] as? String
        ?: throw NoSuchElementException("Could not find NotificationUUID in payload")

    companion object
}
