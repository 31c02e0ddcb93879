/*
 * Singleton CAMERA-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object DiseaseRecognitionCameraTapEvent : SimpleUseCaseEvent(
    eventName = "DiseaseRecognition_Camera_Tap",
    chapter = Chapter.CAMERA,
)
