/*
 * Base for sync queue handlers. handle runs the subclass's process and turns any thrown Exception
 * into an ERROR result with a category, calling onError before building it. Subclasses supply
 * process and a connectivity monitor, which is used only to classify IO failures.
 */
package app.sync4

import android.database.sqlite.SQLiteFullException
import android.system.ErrnoException
import app.connectivity.ConnectivityMonitor
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import java.io.IOException

abstract class SyncEventHandler : sync.contract.SyncEventHandler {

    @Throws(IOException::class)
    abstract fun process(event: TripSyncQueueEvent): SyncEventResult

    abstract val connectionDetector: ConnectivityMonitor

    /**
     * The generic Exception catch must stay last, or it would hide the more specific categories.
     * Errno and full-database failures map to OUT_OF_SPACE.
     */
    override fun handle(event: TripSyncQueueEvent): SyncEventResult {
        return try {
            process(event)
        } catch (e: ErrnoException) {
            onError(e, event)
            SyncEventResult.ERROR(e.message, SyncEventErrorType.OUT_OF_SPACE)
        } catch (e: IOException) {
            onError(e, event)
            // For example, an IOException caused by an ErrnoException gives OUT_OF_SPACE even when
            // offline. Otherwise an offline device gives OFFLINE and a connected one
            // SERVER_FAILURE.
            var syncEventErrorType = SyncEventErrorType.SERVER_FAILURE
            if ((e.cause as? ErrnoException) != null) {
                syncEventErrorType = SyncEventErrorType.OUT_OF_SPACE
            } else {
                if (!connectionDetector.isConnected) {
                    syncEventErrorType = SyncEventErrorType.OFFLINE
                }
            }
            SyncEventResult.ERROR(e.message, syncEventErrorType)
        } catch (e: SQLiteFullException) {
            onError(e, event)
            SyncEventResult.ERROR(e.message, SyncEventErrorType.OUT_OF_SPACE)
        } catch (e: Exception) {
            onError(e, event)
            SyncEventResult.ERROR(e.message)
        }
    }

    /**
     * Hook that runs before each error result is returned. By default it does nothing.
     */
    open fun onError(e: Exception, event: TripSyncQueueEvent) {}
}
