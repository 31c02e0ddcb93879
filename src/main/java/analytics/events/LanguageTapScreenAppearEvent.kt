/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object LanguageTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "Language_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
