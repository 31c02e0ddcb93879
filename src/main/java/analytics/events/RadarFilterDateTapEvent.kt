/*
 * Singleton RADAR-chapter event; the chosen date is not sent with it.
 */
package analytics.events

object RadarFilterDateTapEvent : SimpleUseCaseEvent(
    eventName = "RadarFilter_Date_Tap",
    chapter = Chapter.RADAR,
)
