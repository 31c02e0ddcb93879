/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object MySettingsTapEvent : SimpleUseCaseEvent(
    eventName = "MySettings_Tap",
    chapter = Chapter.RESULTS_PAGE,
)
