/*
 * Declares reactive access to stored notifications: writes return Completable, and reads are
 * Flowable streams of one notification, the list, or the unread count.
 */
package app.factory.context

import com.jalnenor.scoutingapp.notification.model.Notification
import io.reactivex.Completable
import io.reactivex.Flowable

interface NotificationRepository {
    fun deleteNotification(uuid: String): Completable
    fun observeNotification(uuid: String): Flowable<Notification>
    fun deleteAllNotifications(): Completable
    fun observeUnreadCount(): Flowable<Int>
    fun markAllAsRead(): Completable
    fun observeNotifications(): Flowable<List<Notification>>
}
