/*
 * Declares a singleton analytics event Camera_Tap in the results-page chapter.
 */
package analytics.events

object CameraTapEvent : SimpleUseCaseEvent("Camera_Tap", Chapter.RESULTS_PAGE)
