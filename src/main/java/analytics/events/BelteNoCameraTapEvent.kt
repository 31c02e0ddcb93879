package analytics.events

/**
 * Sent under CAMERA; this is distinct from the plain BelteNo tap event.
 */
object BelteNoCameraTapEvent : SimpleUseCaseEvent(
    eventName = "BelteNo_Camera_Tap",
    chapter = Chapter.CAMERA,
)
