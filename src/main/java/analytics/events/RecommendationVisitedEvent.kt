/*
 * Records a visit to a recommendation as a general-chapter event with its UUID in the payload.
 */
package analytics.events

import com.jalnenor.scoutingapp.event.model.UseCaseEvent

/**
 * The UUID is not stored as a property; it survives only in the payload.
 */
class RecommendationVisitedEvent(recommendationUuid: String) :
    UseCaseEvent {

    override val eventName: String = "Recommendation_Visited"

    override val chapter: Chapter = Chapter.GENERAL

    override val payload: Map<String, String> = mapOf("RecommendationUUID" to recommendationUuid)

    companion object
}
