/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_Tap_Screen_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
