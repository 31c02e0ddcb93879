/*
 * Describes a notification tap as an event whose payload carries only the notification UUID.
 */
package analytics.events

import com.jalnenor.scoutingapp.event.model.UseCaseEvent

/**
 * The UUID is not stored as a property; it survives only in the payload.
 */
class NotificationTapEvent(notificationUUID: String) :
    UseCaseEvent {

    override val eventName: String = "Notification_Tap"

    override val chapter: Chapter = Chapter.NOTIFICATIONS

    override val payload: Map<String, String> = mapOf("NotificationUUID" to notificationUUID)

    companion object
}
