/*
 * Singleton CAMERA-chapter event, separate from the plain pest-monitoring tap event.
 */
package analytics.events

object PestMonitoringCameraTapEvent : SimpleUseCaseEvent(
    eventName = "PestMonitoring_Camera_Tap",
    chapter = Chapter.CAMERA,
)
