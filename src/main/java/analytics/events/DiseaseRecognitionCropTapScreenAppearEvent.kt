/*
 * Declares a singleton analytics event for the disease recognition crop screen appearing.
 */
package analytics.events

object DiseaseRecognitionCropTapScreenAppearEvent : SimpleUseCaseEvent(
    "DiseaseRecognition_Crop_Tap_Screen_Appear",
    Chapter.CAMERA
)
