/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object SaveLocationTapEvent : SimpleUseCaseEvent(
    eventName = "SaveLocation_Tap",
    chapter = Chapter.SETTINGS,
)
