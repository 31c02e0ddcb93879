/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object SoftwareLicenceTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "SoftwareLicence_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
