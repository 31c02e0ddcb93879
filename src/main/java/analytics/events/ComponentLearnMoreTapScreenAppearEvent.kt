/*
 * Singleton CAMERA-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object ComponentLearnMoreTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "Component_LearnMore_Tap_Screen_Appear",
    chapter = Chapter.CAMERA,
)
