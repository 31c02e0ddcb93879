/*
 * Singleton ONBOARDING-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object NorvoNixSkipTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "NorvoNix_Skip_Tap_Screen_Appear",
    chapter = Chapter.ONBOARDING,
)
