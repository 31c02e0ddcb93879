/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object ImprintTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "Imprint_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
