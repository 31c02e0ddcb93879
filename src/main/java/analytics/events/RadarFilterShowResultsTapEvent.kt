/*
 * Singleton RADAR-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object RadarFilterShowResultsTapEvent : SimpleUseCaseEvent(
    eventName = "RadarFilter_ShowResults_Tap",
    chapter = Chapter.RADAR,
)
