/*
 * Declares a singleton analytics event MoreCrops_Tap in the settings chapter.
 */
package analytics.events

object MoreCropsTapEvent : SimpleUseCaseEvent("MoreCrops_Tap", Chapter.SETTINGS)
