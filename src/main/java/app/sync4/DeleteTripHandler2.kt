/*
 * Handles a queued trip sync event by parsing its payload as a number, passing that number to the
 * injected TickListener's onTick and reporting success. Both dependencies are injected during
 * construction.
 */
package app.sync4

import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import app.connectivity.ConnectivityMonitor
import app.repository.TickListener
import app.support.Logger
import javax.inject.Inject

class DeleteTripHandler2 : SyncEventHandler() {
    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor
    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    @Inject
    lateinit var tripSynchronizationProcessingService: TickListener

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // A payload that is not a whole number makes toLong throw, so no result is returned.
        tripSynchronizationProcessingService.onTick(event.payload.toLong())
        return SyncEventResult.SUCCESS()
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, e.message)
        super.onError(e, event)
    }

}
