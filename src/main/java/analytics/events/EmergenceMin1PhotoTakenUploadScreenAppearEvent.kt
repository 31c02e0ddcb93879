/*
 * Declares a singleton camera-chapter event for the emergence upload screen after one photo.
 */
package analytics.events

object EmergenceMin1PhotoTakenUploadScreenAppearEvent : SimpleUseCaseEvent(
    "Emergence_Min1Photo_Taken_Upload_Screen_Appear",
    Chapter.CAMERA
)
