/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object TakeNewPictureTapEvent : SimpleUseCaseEvent(
    eventName = "TakeNewPicture_Tap",
    chapter = Chapter.RESULTS_PAGE,
)
