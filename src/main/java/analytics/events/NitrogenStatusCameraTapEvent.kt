/*
 * Declares a singleton analytics event NitrogenStatus_Camera_Tap in the camera chapter.
 */
package analytics.events

object NitrogenStatusCameraTapEvent : SimpleUseCaseEvent(
    "NitrogenStatus_Camera_Tap",
    Chapter.CAMERA
)
