/*
 * Collapses a batch of Notification_Tap events into one MarkAllAsRead_Tap event, stamped with the
 * injected clock's current time. The original taps are kept alongside it in a MergedUseCaseEvent.
 */
package app.factory.repo

import analytics.events.Chapter
import app.di.holder.TimeSource
import app.event.usecase.GenericUseCaseEvent
import com.jalnenor.scoutingapp.event.model.MergedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import java.time.Instant

class NotificationTapMerger(
    private val dateTimeProvider: TimeSource,

) {
    fun mergeNotificationTaps(events: List<PersistedUseCaseEvent>): MergedUseCaseEvent {
        // Any other event name throws IllegalArgumentException. An empty list passes and yields a
        // merged event with an empty UUID list.
        require(events.all { it.eventName == "Notification_Tap" }) { "Not supported event found in events list parameter" }
        val notificationTapEvents = events.filter { it.eventName == "Notification_Tap" }
        val createdInstant = Instant.now(dateTimeProvider.clockFor())

        val event = TimestampedUseCaseEvent(
            timestamp = createdInstant,
            event = GenericUseCaseEvent(
                eventName = "MarkAllAsRead_Tap",
                chapter = Chapter.NOTIFICATIONS,
                payload = mapOf(
                    "NotificationsUUIDs" to notificationTapEvents.map {
                        // Gives one entry per tap in input order, read from each tap's
                        // NotificationUUID payload key.
                        it.payload["NotificationUUID"]
                    }
                )
            )
        )
        return MergedUseCaseEvent(notificationTapEvents, event)
    }
}
