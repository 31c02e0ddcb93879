/*
 * Singleton LOGIN_SCREEN-chapter event, unlike the SETTINGS-chapter privacy-link event.
 */
package analytics.events

object PrivacyPolicyTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "PrivacyPolicy_Tap_Screen_Appear",
    chapter = Chapter.LOGIN_SCREEN,
)
