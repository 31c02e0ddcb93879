package analytics.events

/**
 * Sent under CAMERA; this is distinct from the BelteNo camera-tap event.
 */
object BelteNoTapEvent : SimpleUseCaseEvent(
    eventName = "BelteNo_Tap",
    chapter = Chapter.CAMERA,
)
