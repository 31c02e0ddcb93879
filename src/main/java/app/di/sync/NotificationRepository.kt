/*
 * Exposes notification storage to the rest of the app as RxJava streams, wrapping NotificationDao
 * calls and converting rows to and from the domain model through NotificationConverter. Each DAO
 * call is subscribed on the io scheduler, so the database work runs off the caller's thread. The
 * observe methods convert rows only after distinctUntilChanged has dropped repeats. Sources reach
 * the DAO as the names produced by SourceMapper.
 */
package app.di.sync

import app.core.resources.SchedulerProvider
import app.data.SourceMapper
import app.notifications.NotificationDao
import app.notifications2.NotificationEntity
import com.jalnenor.scoutingapp.notification.model.Notification
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.time.Instant

class NotificationRepository(
    private val notificationsDao: NotificationDao,
    private val converter: NotificationConverter,
    private val sourceConverter: SourceMapper,
    private val schedulerProvider: SchedulerProvider,
) {

    fun getLatestTimestamp(source: Notification.Source): Maybe<Instant> {
        return notificationsDao.getLastTimestamp(sourceConverter.toSourceName(source))
            .subscribeOn(schedulerProvider.io())
    }

    fun getOldestTimestamp(source: Notification.Source): Maybe<Instant> {
        return notificationsDao.getLatestSourceTime(sourceConverter.toSourceName(source))
            .subscribeOn(schedulerProvider.io())
    }

    fun insert(notification: Notification): Single<Long> {
        return notificationsDao.insert(converter.toEntity(notification))
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * An empty list makes filter complete the Maybe empty, so flatMapCompletable completes at once
     * without touching the DAO. Otherwise the conversion runs on io, and all entities go to
     * mergeNotifications in one call.
     */
    fun upsert(notifications: List<Notification>): Completable {
        return Single.just(notifications)
            .filter { it.isNotEmpty() }
            .observeOn(schedulerProvider.io())
            .map { it.map(converter::toEntity) }
            .flatMapCompletable(::insertAllCompletable)
    }

    /**
     * distinctUntilChanged keeps the count from re-emitting when the DAO reports the same number
     * twice in a row.
     */
    fun observeUnseenCount(): Flowable<Int> {
        return notificationsDao.countAll().subscribeOn(schedulerProvider.io()).distinctUntilChanged()
    }

    fun markAllAsSeen(): Completable {
        return notificationsDao.clearAll().subscribeOn(schedulerProvider.io())
    }

    /**
     * Marking one notification as seen removes its row by uuid rather than setting a flag;
     * markAllAsSeen likewise calls clearAll.
     */
    fun markSeen(notificationUuid: String): Completable {
        return notificationsDao.deleteByUuid(notificationUuid).subscribeOn(schedulerProvider.io())
    }

    /**
     * The DAO takes the limit first and the cutoff second, which is the reverse of this method's
     * parameter order.
     */
    fun removeOlderThan(removeOlderThan: Instant, limit: Int): Completable {
        return notificationsDao.deleteOlderThan(limit, removeOlderThan).subscribeOn(schedulerProvider.io())
    }

    fun observeNotification(uuid: String): Flowable<Notification> {
        return notificationsDao.observeByUuid(uuid)
            .subscribeOn(schedulerProvider.io())
            .distinctUntilChanged()
            .map(converter::toNotification)
    }

    fun observeSince(since: Instant, limit: Int): Flowable<List<Notification>> {
        return notificationsDao.observeLatest(limit, since)
            .subscribeOn(schedulerProvider.io())
            .distinctUntilChanged()
            .map { it.map(converter::toNotification) }
    }

    /**
     * fromCallable runs mergeNotifications on io; an exception from it becomes the
     * Completable's error.
     */
    private fun insertAllCompletable(notifications: List<NotificationEntity>): Completable {
        return Completable.fromCallable { notificationsDao.mergeNotifications(notifications) }
            .subscribeOn(schedulerProvider.io())
    }
}
