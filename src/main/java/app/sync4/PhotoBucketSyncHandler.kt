/*
 * Uploads a locally stored photo bucket to the server as a new point of interest and records the
 * returned uuid against the bucket. The queue event's payload holds the bucket id. process loads
 * the bucket with its trip UUID, builds the request from the bucket and its photos, and calls
 * createPoi synchronously. Dependencies are field-injected in init, so they are set before process
 * can run. Exceptions thrown here are classified by the base handle, which calls onError first.
 */
package app.sync4

import analytics.events.AnalyticsEventTracker
import app.connectivity.ConnectivityMonitor
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.NewPointOfInterestRequestDTO
import javax.inject.Inject

class PhotoBucketSyncHandler : SyncEventHandler() {
    @Inject
    lateinit var photoBucketsRepository: PhotoRepository
    @Inject
    lateinit var restTripsClient: TripsApi
    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor
    @Inject
    lateinit var analytics: AnalyticsEventTracker
    private val errorPrefix = "Error while creating Photo Bucket (Point of Interest). Caused by: "

    init {
        ScoutingAppAccessor.appComponent.inject(this)
    }

    private fun buildPointOfInterestRequest(bucket: PhotoBucket): NewPointOfInterestRequestDTO {
        val bucketImages = photoBucketsRepository.getPhotosForBucket(bucket.id!!)

        val dto = NewPointOfInterestRequestDTO().apply {
            // The cast relies on the bucket coming from getPhotoBucketWithTripUuid, which is the
            // only source used in process.
            tripUuid = (bucket as PhotoBucketWithTripUUID).tripUuid
            algorithmType = bucket.component.value
            // The count comes from the photos stored for this bucket, so three stored photos send
            // 3.
            expectedImageCount = bucketImages.size
            // Without a location, both coordinates are left at the DTO's defaults.
            bucket.location?.let { location ->
                gpsLatitude = location.latitude.value
                gpsLongitude = location.longitude.value
            }
            cropCode = bucket.cropTypeCode
            modifiedAt = bucket.modifiedAt
        }
        return dto
    }


    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // A non-numeric payload throws NumberFormatException here, which the base handle turns
        // into an ERROR with no category.
        val bucketId = event.payload.toLong()
        val photoBucket = photoBucketsRepository.getPhotoBucketWithTripUuid(
            bucketId
        )

        if (photoBucket == null) {
            return SyncEventResult.ERROR(
                PhotoBucketSyncHandler::class.java.simpleName + ".handleSecure - PhotoBucket does not exist",
                SyncEventErrorType.GENERAL
            )
        } else {
            val dtoRequest = buildPointOfInterestRequest(photoBucket)
            val response = restTripsClient.createPoi(dtoRequest).execute()
            return if (response.isSuccessful) {
                // A successful reply with a null uuid still counts as SUCCESS, and savePoiUuid
                // then writes nothing.
                savePoiUuid(bucketId, response.body()!!.uuid)
                SyncEventResult.SUCCESS()
            } else {
                SyncEventResult.ERROR(response.message(), SyncEventErrorType.SERVER_FAILURE)
            }
        }
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        // Logs the failure with a fixed prefix, then runs the base hook.
        Logger.log(1, errorPrefix + e.message)
        super.onError(e, event)
    }

    override val connectionDetector: ConnectivityMonitor
        get() = connectionDetectionService

    private fun savePoiUuid(bucketId: Long, responseUuid: String?) {
        responseUuid?.let { uuid ->
            photoBucketsRepository.updatePhotoPath(bucketId, uuid)
        }
    }
}
