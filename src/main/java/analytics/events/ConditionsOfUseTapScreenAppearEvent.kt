/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object ConditionsOfUseTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "ConditionsOfUse_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
