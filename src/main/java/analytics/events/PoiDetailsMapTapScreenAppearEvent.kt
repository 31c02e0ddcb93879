/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsMapTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_Map_Tap_Screen_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
