/*
 * Singleton SETTINGS-chapter event, sent with the chapter string MY_SETTINGS.
 */
package analytics.events

object PrivacyPolicyAcceptedEvent : SimpleUseCaseEvent(
    eventName = "PrivacyPolicy_Accepted",
    chapter = Chapter.SETTINGS,
)
