/*
 * Declares a singleton analytics event EmergenceAnalysis_Camera_Tap in the camera chapter.
 */
package analytics.events

object EmergenceAnalysisCameraTapEvent : SimpleUseCaseEvent(
    "EmergenceAnalysis_Camera_Tap",
    Chapter.CAMERA
)
