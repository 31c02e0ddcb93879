/*
 * Describes a notification link tap as an event whose payload carries the notification UUID and
 * the tapped link.
 */
package analytics.events

import com.jalnenor.scoutingapp.event.model.UseCaseEvent

/**
 * The constructor values are not kept as properties; they survive only as payload entries.
 */
class NotificationLinkTapEvent(notificationUUID: String, linkUrl: String) :
    UseCaseEvent {

    override val eventName: String = "NotificationLink_Tap"

    override val chapter: Chapter = Chapter.NOTIFICATIONS

    override val payload: Map<String, String> = mapOf(
            "NotificationUUID" to notificationUUID,
            "LinkURL" to linkUrl
        )

    companion object
}
