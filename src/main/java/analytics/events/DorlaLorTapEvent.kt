package analytics.events

/**
 * Sent under CAMERA; this is distinct from the DorlaLor camera-tap event.
 */
object DorlaLorTapEvent : SimpleUseCaseEvent(
    eventName = "DorlaLor_Tap",
    chapter = Chapter.CAMERA,
)
