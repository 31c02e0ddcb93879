package analytics.events

/**
 * Sent under CAMERA; this is distinct from the plain DorlaLor tap event.
 */
object DorlaLorCameraTapEvent : SimpleUseCaseEvent(
    eventName = "DorlaLor_Camera_Tap",
    chapter = Chapter.CAMERA,
)
