/*
 * Handles a PoI deletion event: the payload is parsed as a numeric id and passed to the PoI sync
 * repository's deletePoi. The event is always reported as SUCCESS once that call returns.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.repository.PoiSyncRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import javax.inject.Inject

class PoiSyncHandler : SyncEventHandler() {

    @Inject
    lateinit var poiSynchronizationProcessingService: PoiSyncRepository

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.appComponent.inject(this)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // toLong throws NumberFormatException on a non-numeric payload, so deletePoi is never
        // reached in that case.
        val deletedPoiUuid = event.payload.toLong()
        poiSynchronizationProcessingService.deletePoi(deletedPoiUuid)
        return SyncEventResult.SUCCESS()
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        Logger.e(1, e.message)
        super.onError(e, event)
    }

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService
}
