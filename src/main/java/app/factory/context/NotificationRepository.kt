package app.factory.context

import com.jalnenor.scoutingapp.notification.model.Notification
import uu.c_2
import uu.i_2

/**
 * Deletes, observes and marks notifications, addressing single ones by uuid.
 */
interface NotificationRepository {
    fun deleteNotification(uuid: String): c_2
    fun observeNotification(uuid: String): i_2<Notification>
    fun deleteAllNotifications(): c_2
    fun observeUnreadCount(): i_2<Int>
    fun markAllAsRead(): c_2
    fun observeNotifications(): i_2<List<Notification>>
}
