/*
 * Singleton RADAR-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object RadarFilterComponentTapEvent : SimpleUseCaseEvent(
    eventName = "RadarFilter_Component_Tap",
    chapter = Chapter.RADAR,
)
