/*
 * Singleton CAMERA-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object LearnMoreCancelTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "LearnMore_Cancel_Tap_Screen_Appear",
    chapter = Chapter.CAMERA,
)
