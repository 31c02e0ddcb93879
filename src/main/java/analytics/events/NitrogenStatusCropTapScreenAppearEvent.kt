/*
 * Singleton CAMERA-chapter event; no crop detail is carried in a payload.
 */
package analytics.events

object NitrogenStatusCropTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "NitrogenStatus_Crop_Tap_Screen_Appear",
    chapter = Chapter.CAMERA,
)
