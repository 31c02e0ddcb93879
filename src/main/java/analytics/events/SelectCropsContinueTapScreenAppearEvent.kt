/*
 * Singleton ONBOARDING-chapter event; the selected crops are not sent with it.
 */
package analytics.events

object SelectCropsContinueTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "SelectCrops_Continue_Tap_Screen_Appear",
    chapter = Chapter.ONBOARDING,
)
