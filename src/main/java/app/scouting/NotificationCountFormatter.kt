/*
 * Turns the repository's unread-notification count stream into badge text, capped at a maximum and
 * emitted only when the count changes.
 */
package app.scouting

import app.factory.context.NotificationRepository
import component.util.emptyString
import io.reactivex.Flowable

class NotificationCountFormatter(
    private val notificationProvider: NotificationRepository
) {

    private fun formatCount(maxCount:Int,count: Int): String {
        return when {
            // With a max of 99, 0 gives an empty label, 42 gives "42", 99 gives "99" and 100 gives
            // "99+".
            count == 0 -> String.emptyString()
            count>maxCount -> "$maxCount+"
            else -> "$count"
        }
    }

    fun observeCountLabel(maxNotificationsCount:Int= MAX_DISPLAY_COUNT ): Flowable<String> {
        return notificationProvider.observeUnreadCount()
            .distinctUntilChanged()
            .map { formatCount(maxNotificationsCount,it) }

    }

    companion object {
        const val MAX_DISPLAY_COUNT=99
    }
}
