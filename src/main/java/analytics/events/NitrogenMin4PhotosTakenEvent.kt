/*
 * Declares a singleton analytics event Nitrogen_Min4Photos_Taken in the camera chapter.
 */
package analytics.events

object NitrogenMin4PhotosTakenEvent :
    SimpleUseCaseEvent("Nitrogen_Min4Photos_Taken", Chapter.CAMERA)
