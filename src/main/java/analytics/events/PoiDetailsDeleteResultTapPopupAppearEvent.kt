/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsDeleteResultTapPopupAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_DeleteResult_Tap_Popup_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
