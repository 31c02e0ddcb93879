/*
 * Singleton SETTINGS-chapter event, unlike the LOGIN_SCREEN privacy-policy tap event.
 */
package analytics.events

object TapPrivacyPolicyLinkScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "Tap_PrivacyPolicyLink_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
