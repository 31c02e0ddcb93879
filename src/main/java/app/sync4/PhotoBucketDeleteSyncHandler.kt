/*
 * Handles a queued delete of a photo bucket whose local id is the event payload. If the bucket was
 * already synced, the server copy is deleted first, and only then is the local one removed. A
 * not-found reply from the server counts as already deleted, while any other server error returns
 * ERROR and leaves the local data in place. Dependencies are field-injected from the app component
 * when the handler is constructed.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.ApiErrorParser
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.repository.PoiSyncRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import javax.inject.Inject

open class PhotoBucketDeleteSyncHandler : SyncEventHandler() {

    private val errorMessage = "Error while deleting photo bucket on server"
    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var poiSynchronizationProcessingService: PoiSyncRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload must be a numeric string, and a non-numeric payload throws
        // NumberFormatException before any lookup.
        val poiId = event.payload.toLong()
        val photoBucketToDelete = photoBucketsRepository.getPhotoBucketWithTripUuid(poiId)
            ?: return SyncEventResult.ERROR("${javaClass.simpleName}.handleSecure - PhotoBucket does not exist")

        // Photo Bucket has been already synced to the server, delete it there first
        if (photoBucketToDelete.isSynced) {
            // The server is addressed by the bucket's uuid, not the local id, and execute() blocks
            // until the reply arrives.
            val response = restTripsClient.deletePoi(photoBucketToDelete.uuid.toString()).execute()
            if (!response.isSuccessful) {
                val apiError = ApiErrorParser.parseApiError(response)
                // Only a parsed error whose code equals the not-found code falls through to the
                // local delete. A body that cannot be parsed gives a null apiError, which returns
                // ERROR and keeps the local row.
                if (apiError?.errorCode == NetworkPolicy.getNotFoundErrorCode()) {
                    // PoI no longer exists --> deleting locally is fine
                } else {
                    return SyncEventResult.ERROR(errorMessage)
                }
            }
            // Reached after a successful reply or a not-found error.
            poiSynchronizationProcessingService.deletePoi(poiId)
            // Deletion of photo bucket completed successfully
            return SyncEventResult.SUCCESS()
        } else {
            poiSynchronizationProcessingService.deletePoi(poiId)
            // Deletion of photo bucket completed successfully
            return SyncEventResult.SUCCESS()
        }
    }

    override fun onError(ex: Exception, event: TripSyncQueueEvent) {
        // The exception message is appended to errorMessage with no separator before the base
        // handling runs.
        Logger.log(1, errorMessage + ex.message)
        super.onError(ex, event)
    }

    override val connectionDetector: ConnectivityMonitor get() {
        return connectionDetectionService
    }
}
