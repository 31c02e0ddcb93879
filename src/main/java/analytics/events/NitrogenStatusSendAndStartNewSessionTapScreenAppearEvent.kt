/*
 * Singleton CAMERA-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object NitrogenStatusSendAndStartNewSessionTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "NitrogenStatus_SendAndStartNewSession_Tap_Screen_Appear",
    chapter = Chapter.CAMERA,
)
