/*
 * Declares a singleton analytics event NitrogenStatus_Tap in the camera chapter.
 */
package analytics.events

object NitrogenStatusTapEvent : SimpleUseCaseEvent("NitrogenStatus_Tap", Chapter.CAMERA)
