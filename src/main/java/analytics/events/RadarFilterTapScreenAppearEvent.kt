/*
 * Singleton RADAR-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object RadarFilterTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "RadarFilter_Tap_Screen_Appear",
    chapter = Chapter.RADAR,
)
