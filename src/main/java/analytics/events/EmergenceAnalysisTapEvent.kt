/*
 * Declares a singleton analytics event EmergenceAnalysis_Tap in the camera chapter.
 */
package analytics.events

object EmergenceAnalysisTapEvent :
    SimpleUseCaseEvent("EmergenceAnalysis_Tap", Chapter.CAMERA)
