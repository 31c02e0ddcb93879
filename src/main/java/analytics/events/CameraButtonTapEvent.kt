/*
 * Declares a singleton analytics event CameraButton_Tap in the camera chapter.
 */
package analytics.events

object CameraButtonTapEvent :
    SimpleUseCaseEvent("CameraButton_Tap", Chapter.CAMERA)
