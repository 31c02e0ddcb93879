/*
 * Keeps a local store in step with a remote source and serves every read from the local store.
 * markAllAsRead resolves a start date, fetches at most maxNotifications remote items since then,
 * upserts them, then prunes with the lookback start and the same cap. observeNotifications uses
 * that same window and cap, so it reads what the prune leaves.
 */
package app.data

import app.di.sync.NotificationRepository as LocalNotificationDataSource
import app.factory.NotificationRepository as RemoteNotificationDataSource
import app.factory.context.NotificationRepository
import com.jalnenor.scoutingapp.notification.model.Notification
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Main implementation of [NotificationRepository].
 *
 * Architecture:
 * - Fetches: From the remote data source, stored in the local data source
 * - Reads: From the local data source only
 *
 * Limits come from [NotificationConfiguration]: the maximum number of
 * notifications and the lookback window.
 */
class NotificationRepositoryImpl(
    private val localDataSource: LocalNotificationDataSource,
    private val remoteDataSource: RemoteNotificationDataSource,
    private val configuration: NotificationConfiguration,
    private val fetchDateResolver: FetchDateResolver,
) : NotificationRepository {

    fun saveNotification(notification: Notification): Single<Long> {
        return localDataSource.insert(notification)
    }

    override fun markAllAsRead(): Completable {
        // The andThen argument is built when this method is called, so its lookback start is fixed
        // then, not after the fetch; with the default 60 days, the cutoff is 60 days before the
        // call.
        return fetchDateResolver.resolveFetchDate()
            .flatMap { startDate ->
                remoteDataSource.fetchNotificationsSince(startDate, configuration.maxNotifications)
            }
            .flatMapCompletable { notifications ->
                localDataSource.upsert(notifications)
            }
            .andThen(
                localDataSource.removeOlderThan(
                    fetchDateResolver.getLookbackStart(),
                    configuration.maxNotifications
                )
            )
    }

    override fun deleteAllNotifications(): Completable {
        // Marks every stored notification as seen rather than removing rows.
        return localDataSource.markAllAsSeen()
    }

    override fun deleteNotification(uuid: String): Completable {
        // Marks only the notification with this uuid as seen.
        return localDataSource.markSeen(uuid)
    }

    override fun observeNotifications(): Flowable<List<Notification>> {
        // The window start is computed once, when this method is called.
        return localDataSource.observeSince(
            fetchDateResolver.getLookbackStart(),
            configuration.maxNotifications
        )
    }

    override fun observeUnreadCount(): Flowable<Int> {
        return localDataSource.observeUnseenCount()
    }

    override fun observeNotification(uuid: String): Flowable<Notification> {
        return localDataSource.observeNotification(uuid)
    }
}
