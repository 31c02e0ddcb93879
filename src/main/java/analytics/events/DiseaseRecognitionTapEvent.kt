/*
 * Declares a singleton analytics event DiseaseRecognition_Tap in the camera chapter.
 */
package analytics.events

object DiseaseRecognitionTapEvent : SimpleUseCaseEvent("DiseaseRecognition_Tap", Chapter.CAMERA)
