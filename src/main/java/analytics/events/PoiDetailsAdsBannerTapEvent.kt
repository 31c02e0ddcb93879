/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsAdsBannerTapEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_AdsBanner_Tap",
    chapter = Chapter.RESULTS_PAGE,
)
