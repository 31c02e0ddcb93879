/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object TapTermsAndConditionsLinkScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "Tap_TermsAndConditionsLink_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
