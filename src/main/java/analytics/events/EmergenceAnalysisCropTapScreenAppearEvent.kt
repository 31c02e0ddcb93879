/*
 * Declares a singleton analytics event for the emergence analysis crop screen appearing.
 */
package analytics.events

object EmergenceAnalysisCropTapScreenAppearEvent : SimpleUseCaseEvent(
    "EmergenceAnalysis_Crop_Tap_Screen_Appear",
    Chapter.CAMERA
)
