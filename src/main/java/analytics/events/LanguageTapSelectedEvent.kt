/*
 * Singleton SETTINGS-chapter event; its payload is empty, so no language is sent.
 */
package analytics.events

object LanguageTapSelectedEvent : SimpleUseCaseEvent(
    eventName = "Language_Tap_Selected",
    chapter = Chapter.SETTINGS,
)
