/*
 * Sends each pending item in turn. Before sendItem, the item is marked IN_PROGRESS and passed to
 * updateItemState; on success it is set to SENT. On the first failure the item is reset to NEW and
 * passed to updateItemState, and the exception is rethrown wrapped in AppException, leaving the
 * remaining items unprocessed. The value returned by sendItem is not used.
 */
package app.sync3

import app.errors.AppException
import app.support.Logger
import com.jalnenor.scoutingapp.models.Syncable
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import sync.contract.SyncJob

abstract class SyncItemTask<T : Syncable> : SyncJob {

  @Throws(AppException::class)
  override fun execute() {
    val pendingItems = loadPendingItems()
    Logger.info(tag = 1, message = "Synchronizing ${pendingItems.size} items with ${this.javaClass.canonicalName}")

    pendingItems.forEach { item ->
      item.syncState = SyncState.IN_PROGRESS
      updateItemState(item)

      try {
        sendItem(item)
        item.syncState = SyncState.SENT
      } catch (e: Exception) {
        Logger.error(
          tag = 1,
          message = "Unable to sync item with ${this.javaClass.canonicalName}:",
          throwable = e
        )
        item.syncState = SyncState.NEW
        throw AppException(e)
      } finally {
        updateItemState(item)
      }
    }
  }

  abstract fun loadPendingItems(): List<T>

  abstract fun sendItem(item: T): T?

  abstract fun updateItemState(item: T)
}
