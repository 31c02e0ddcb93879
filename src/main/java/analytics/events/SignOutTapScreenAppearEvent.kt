/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object SignOutTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "SignOut_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
