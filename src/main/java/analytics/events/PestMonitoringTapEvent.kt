/*
 * Singleton CAMERA-chapter event, separate from the camera-tap pest-monitoring event.
 */
package analytics.events

object PestMonitoringTapEvent : SimpleUseCaseEvent(
    eventName = "PestMonitoring_Tap",
    chapter = Chapter.CAMERA,
)
