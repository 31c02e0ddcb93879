/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsAddNoteTapPopupAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_AddNote_Tap_Popup_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
