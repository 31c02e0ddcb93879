/*
 * Fetches the public share URL for a bucket's existing point of interest and saves it on the
 * bucket. The payload is parsed as the bucket id. A non-numeric payload, a missing bucket or a
 * bucket without a uuid ends as CANCELED. HTTP failures are turned back into responses, so
 * deleted-resource codes cancel the event while other failures become errors.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.containsAnyErrorCode
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO

class ShareUrlSyncHandler(
    private var connectionDetectionService: ConnectivityMonitor,
    private val restTripsClient: TripsApi,
    private val photoBucketsRepository: PhotoRepository
) : SyncEventHandler() {

    override val connectionDetector: ConnectivityMonitor
        get() = connectionDetectionService

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val bucketId = event.payload.toLongOrNull() ?: return SyncEventResult.CANCELED()
        photoBucketsRepository.getPhotoBucketWithTripUuid(bucketId)?.uuid?.let { poiUuid ->

            val response = try { retrofit2.Response.success(restTripsClient.getPublicPoi(poiUuid).blockingGet()) }
                catch (e: retrofit2.HttpException) { e.response() as retrofit2.Response<GetPOIResponseDTO> }
            if (response.isSuccessful) {
                // A successful reply that carries no share URL is treated as an error.
                val shareUrl = response.body()?.shareUrl ?: return SyncEventResult.ERROR()
                photoBucketsRepository.updatePhotoBucketUuid(shareUrl, bucketId)
                return SyncEventResult.SUCCESS()
            }
            // A status among NetworkPolicy.deletedErrorCodes means the PoI is gone, so the event
            // is canceled rather than reported as an error.
            return if (response.containsAnyErrorCode(*NetworkPolicy.deletedErrorCodes())) {
                val message = "Share url not fetched because PoI: $poiUuid has been deleted"
                SyncEventResult.CANCELED(message)
            } else {
                SyncEventResult.ERROR()
            }
        }
        return SyncEventResult.CANCELED()
    }
}
