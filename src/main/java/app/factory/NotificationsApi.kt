package app.factory

import b10.f_2
import b10.t_2

import com.jalnenor.scoutingapp.core.networking.dto.PageableResponse
import com.jalnenor.scoutingapp.networking.dto.enums.SortType
import com.jalnenor.scoutingapp.notification.data.remote.dto.NotificationContentDTO

import uu.y_2

interface NotificationsApi {

    /**
     * afterDate takes epoch milliseconds, as produced by Instant.toEpochMilli in
     * NotificationRepository.
     */
    @f_2("accounts/api/v2/account/user-notifications")
    fun getNotificationsSince(
        @t_2("afterDate") dateSinceVisibleForMobile: Long,
        @t_2("page") page: Int,
        @t_2("size") size: Int,
        @t_2("sort") sortType: String = DefaultSort.defaultSortOrder
    ): y_2<PageableResponse<NotificationContentDTO>>

    object DefaultSort {
        // Callers that omit sort get ascending order.
        internal val defaultSortOrder: String = SortType.ASCENDING.value
    }
}
