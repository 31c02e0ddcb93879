/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsShareTapToastAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_Share_Tap_Toast_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
