/*
 * Sends a photo bucket's note and modification time to the server as an edit, looking the bucket
 * up by the numeric id in the event payload. A missing local bucket gives ERROR. A failed reply
 * whose body is absent or contains the not-found or deleted code cancels the event. Any other
 * failure is a SERVER_FAILURE error, and a successful reply is SUCCESS with no local write.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.EditPointOfInterestRequestDTO
import javax.inject.Inject

class PoiNoteEditSyncHandler : SyncEventHandler() {

    private val errorMessage = "Error while saving note of Photo Bucket (Point of Interest)"

    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    private fun PhotoBucket.toEditRequest(): EditPointOfInterestRequestDTO {
        return EditPointOfInterestRequestDTO(note, modifiedAt)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload is parsed as Int and then widened, so an id above Int.MAX_VALUE, such as
        // 3000000000, throws NumberFormatException.
        val poiId = event.payload.toInt()
        val photoBucket = photoBucketsRepository.getPhotoBucketWithTripUuid(poiId.toLong())
            ?: return SyncEventResult.ERROR("${javaClass.simpleName}.handleSecure - PhotoBucket does not exist")

        val noteEditRequest = photoBucket.toEditRequest()
        // The bucket must have a uuid, otherwise the !! throws.
        val response = restTripsClient.updatePoi(photoBucket.uuid!!, noteEditRequest).execute()

        if (!response.isSuccessful) {
            // Error codes are matched by substring in the raw body text, so any body containing a
            // code's text matches it.
            val errorBody = response.errorBody()?.string()
            return when {
                // A missing error body cancels the event instead of producing a retryable error.
                errorBody == null ||
                        errorBody.contains(NetworkPolicy.getNotFoundErrorCode()) ||
                        errorBody.contains(NetworkPolicy.getDeletedErrorCode()) -> SyncEventResult.CANCELED()

                else -> SyncEventResult.ERROR(response.message(), SyncEventErrorType.SERVER_FAILURE)
            }
        }

        return SyncEventResult.SUCCESS()
    }

    override fun onError(ex: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, errorMessage + ex.message)
        super.onError(ex, event)
    }

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService
}
