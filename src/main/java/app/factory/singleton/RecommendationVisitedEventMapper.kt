/*
 * Maps a timestamped use-case event into a single event DTO for a visited recommendation URL. It
 * sets a fixed event type and data version and converts the timestamp to epoch milliseconds. The
 * recommendation UUID comes from the event payload.
 */
package app.factory.singleton

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.SingleEventDTO
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events.RecommendationVisitedEventPayload

class RecommendationVisitedEventMapper : EventMapper {
    override fun toDto(event: TimestampedUseCaseEvent): SingleEventDTO<RecommendationVisitedEventPayload> =
        SingleEventDTO(
            eventType = "USER_VISITED_RECOMMENDATION_URL",
            eventTimestampMs = event.timestamp.toEpochMilli(),
            dataVersion = "2022-04-01",
            data = RecommendationVisitedEventPayload(extractRecommendationUuid(event.payload))
        )

    /**
     * Throws NoSuchElementException when RecommendationUUID is missing or is not a String.
     */
    private fun extractRecommendationUuid(payload: Map<String, Any?>) = payload["RecommendationUUID"] as? String
        ?: throw NoSuchElementException("Could not find notificationUuid in payload")

    companion object
}
