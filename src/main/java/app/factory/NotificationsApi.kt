/*
 * Declares the Retrofit endpoint for paged user notifications after a given time, returned as an
 * RxJava Single.
 */
package app.factory

import retrofit2.http.GET
import retrofit2.http.Query

import com.jalnenor.scoutingapp.core.networking.dto.PageableResponse
import com.jalnenor.scoutingapp.networking.dto.enums.SortType
import com.jalnenor.scoutingapp.notification.data.remote.dto.NotificationContentDTO

import io.reactivex.Single

interface NotificationsApi {

    @GET("accounts/api/v2/account/user-notifications")
    fun getNotificationsSince(
        @Query("afterDate") dateSinceVisibleForMobile: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sortType: String = DefaultSort.defaultSortOrder
    ): Single<PageableResponse<NotificationContentDTO>>

    /**
     * Supplies the sort query's default, so callers that omit sortType request ascending order.
     */
    object DefaultSort {
        internal val defaultSortOrder: String = SortType.ASCENDING.value
    }
}
