/*
 * Singleton SETTINGS-chapter event; its sent name differs from the class name.
 */
package analytics.events

object LogInToAccountBackOrXTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "LogInToXarvioAccount_BackOrX_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
