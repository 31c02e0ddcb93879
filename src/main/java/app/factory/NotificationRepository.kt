package app.factory

import com.jalnenor.scoutingapp.core.networking.dto.PageableResponse
import com.jalnenor.scoutingapp.notification.data.remote.dto.NotificationContentDTO
import com.jalnenor.scoutingapp.notification.model.Notification

import java.time.Instant

import io.reactivex.Single

class NotificationRepository internal constructor(
    private val notificationsClient: NotificationsApi,
    private val converter: NotificationMapper
) {

    /**
     * Gets the first page of notifications visible for mobile since the given date.
     * @param date device's last notification date
     * @param size how many elements is requested
     * @return the converted notifications
     */
    fun fetchNotificationsSince(
        date: Instant,
        size: Int,
    ): Single<List<Notification>> {
        // Always asks for page 0, so at most size items come back; later pages are never requested
        // here.
        return notificationsClient
            .getNotificationsSince(date.toEpochMilli(), 0, size)
            .convertPage()
    }

    private fun Single<PageableResponse<NotificationContentDTO>>.convertPage(): Single<List<Notification>> {
        // A null content yields an empty list, and DTOs without uuid are dropped, so the result
        // can be shorter than size.
        return map { it.extractContent() }
            .map { it.convertNotifications() }
    }

    private fun PageableResponse<NotificationContentDTO>.extractContent(): List<NotificationContentDTO> {
        return content ?: emptyList()
    }

    private fun List<NotificationContentDTO>.convertNotifications(): List<Notification> {
        return mapNotNull(converter::toNotification)
    }
}
