package app.notifications

import app.notifications2.NotificationEntity
import java.time.Instant
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data access object for notification storage.
 */
interface NotificationDao {
  /**
   * Persists a new notification entity.
   */
  fun insert(notifications: NotificationEntity): Single<Long>

  /**
   * Persists multiple notification entities in a batch.
   */
  fun insertAll(notifications: List<NotificationEntity>): List<Long>

  /**
   * Inserts notifications and passes those that already exist in storage,
   * with their stored seen flag, to [removeAll].
   */
  fun mergeNotifications(notifications: List<NotificationEntity>) {
    val insertResults = insertAll(notifications)
    // insertAll results line up with the input by index; -1 marks an entity that was not stored.
    val failedIndices = insertResults
      .withIndex()
      .filter { it.value == -1L }
      .map { it.index }
    val notificationsToRemove = notifications
      .filterIndexed { index, _ -> failedIndices.contains(index) }
    val uuids = notificationsToRemove.map { it.uuid }
    // One lookup for all failed uuids instead of one per entity.
    val alreadyStoredUuids = findByUuids(uuids)
    val updatedNotificationsToRemove = notificationsToRemove
      .map {
        val alreadyStoredNotification = alreadyStoredUuids.firstOrNull { uuid ->
          uuid.uuid == it.uuid
        }
        // Falls back to false when no stored row matches the uuid.
        it.copy(seen = alreadyStoredNotification?.seen ?: false)
      }
    // Called even when every insert succeeded, with an empty list.
    removeAll(updatedNotificationsToRemove)
  }

  /**
   * Streams the most recent notifications since the provided instant.
   */
  fun observeLatest(limit: Int, since: Instant): Flowable<List<NotificationEntity>>

  /**
   * Streams total notification count.
   */
  fun countAll(): Flowable<Int>

  /**
   * Returns newest timestamp for the provided source if available.
   */
  fun getLastTimestamp(source: String): Maybe<Instant>

  /**
   * Removes notifications older than the provided limit and instant.
   */
  fun deleteOlderThan(limit: Int, since: Instant): Completable

  /**
   * Deletes all stored notifications.
   */
  fun deleteAll()

  /**
   * Provides the most recent timestamp observed for a source.
   */
  fun getLatestSourceTime(source: String): Maybe<Instant>

  /**
   * Removes the provided notifications from storage.
   */
  fun removeAll(notifications: List<NotificationEntity>)

  fun clearAll(): Completable

  /**
   * Returns existing notifications that match the provided UUID list.
   */
  fun findByUuids(uuids: List<String>): List<NotificationEntity>

  /**
   * Emits notification matching [uuid] whenever it changes.
   */
  fun observeByUuid(uuid: String): Flowable<NotificationEntity?>

  /**
   * Removes notification identified by [uuid].
   */
  fun deleteByUuid(uuid: String): Completable
}
