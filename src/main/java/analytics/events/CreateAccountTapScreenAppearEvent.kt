/*
 * Singleton ONBOARDING-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object CreateAccountTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "CreateAccount_Tap_Screen_Appear",
    chapter = Chapter.ONBOARDING,
)
