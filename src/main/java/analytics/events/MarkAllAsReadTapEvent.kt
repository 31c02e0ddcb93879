/*
 * Notifications-chapter event whose payload holds the given notification UUIDs under a single key.
 * It does not override equals, so two instances with the same list are still unequal.
 */
package analytics.events

import com.jalnenor.scoutingapp.event.model.UseCaseEvent

class MarkAllAsReadTapEvent(
    notificationUuids: List<String>,
) : UseCaseEvent {
    companion object {}

    override val eventName: String = "MarkAllAsRead_Tap"
    override val chapter: Chapter = Chapter.NOTIFICATIONS
    override val payload: Map<String, List<String>> = mapOf("NotificationsUUIDs" to notificationUuids)
}
