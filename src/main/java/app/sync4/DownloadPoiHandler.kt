/*
 * Refreshes one local photo bucket (a PoI) from the back-end when a queued event names it, and
 * cleans the bucket up when that cannot be done. process checks that the bucket and its parent
 * trip exist and that the trip is active. It then fetches the PoI, merges and updates it through
 * PoiSyncRepository, saves the remote copy under the local ids and recomputes the trip's map
 * bounding box. On an unsuccessful or empty response, on an exception routed to onError, or on
 * logout, deleteBucketAndPhotos removes the bucket's photos, files, recognition result and related
 * queued events. It then marks the bucket inactive or deletes it and refreshes the trip's bounds.
 * All collaborators are injected in init before any method reads them.
 */
package app.sync4

import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.rallevia.packagemanager.CartoPackageManager
import app.connectivity.ConnectivityMonitor
import app.core.tasks.BoundingBoxCalculator
import app.factory.holder.TripsApi
import app.repository.BoundingBoxRepository
import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.repository.PoiSyncRepository
import app.repository.RecognitionRepository
import app.repository.TripRepository
import app.repository.UserSettings
import app.support.Logger
import javax.inject.Inject

class DownloadPoiHandler : LogoutAwareSyncEventHandler() {

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor
    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    @Inject
    lateinit var userSettingsRepository: UserSettings
    override val userSession: UserSettings get() = userSettingsRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var tripsRepository: TripRepository

    @Inject
    lateinit var photoDao: PhotoDao

    @Inject
    lateinit var photoBucketRepository: PhotoRepository

    @Inject
    lateinit var photoBucketDao: PhotoBucketDao

    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    @Inject
    lateinit var recognitionRepository: RecognitionRepository

    @Inject
    lateinit var storageRepository: ImageFileStore

    @Inject
    lateinit var poiSynchronizationProcessingService: PoiSyncRepository

    @Inject
    lateinit var mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload is the local bucket id as a decimal string. Any other text makes toLong
        // throw.
        val photoBucketId = event.payload.toLong()

        // Get local PhotoBucket with UUID
        val localPhotoBucket = photoBucketRepository.getPhotoBucketWithTripUuid(photoBucketId)
            ?: return SyncEventResult.ERROR(DownloadPoiHandler::class.java.simpleName + ".handleSecure - PhotoBucket does not exist")

        // Handle if parent Trip is deleted
        val scoutingTrip = tripsRepository.getById(localPhotoBucket.tripId!!)
        // A missing trip and an inactive trip both cancel the event, with different messages,
        // before any network call.
        if (scoutingTrip == null) {
            val errorMessage = "DownloadPhotoBucketHandler: Trip with id=${localPhotoBucket.tripId} not found"
            return SyncEventResult.CANCELED(errorMessage)
        } else if (scoutingTrip.inactive) {
            return SyncEventResult.CANCELED(parentTripDeletedMessage)
        }

        // A local bucket without a UUID throws here, because the PoI is fetched by UUID.
        val result = restTripsClient.getPoi(localPhotoBucket.uuid!!).execute()

        // Request success, merge local and remote object
        if (result.isSuccessful() && result.body() != null) {
            // The remote bucket takes the local id and tripId, so updatePhotoBucket rewrites the
            // existing row.
            val remotePhotoBucket = result.body()!!.toPhotoBucket()
            remotePhotoBucket.id = photoBucketId
            remotePhotoBucket.tripId = localPhotoBucket.tripId

            // Merge local Poi with remote one
            poiSynchronizationProcessingService.mergePoi(result.body()!!, remotePhotoBucket.id!!)
            poiSynchronizationProcessingService.updatePoi(result.body()!!, remotePhotoBucket.id!!)

            // persist PhotoBucket
            photoBucketDao.updatePhotoBucket(remotePhotoBucket)

            // update map bounds
            val previousBounds = BoundingBoxCalculator.boundingBoxFromBuckets(photoBucketRepository.getPhotoBucketsForTrip(remotePhotoBucket.tripId!!))
                ?: BoundingBoxCalculator.boundingBoxAround(userSettingsRepository.lastGeoLocation)
            mapService.saveBoundingBox(remotePhotoBucket.tripId!!, previousBounds)
            return SyncEventResult.SUCCESS()
        }

        // Any unsuccessful response, or a successful one with no body, soft-deletes the bucket
        // (isExpired false). The event is then reported as SERVER_FAILURE with the HTTP message.
        deleteBucketAndPhotos(event, false)
        return SyncEventResult.ERROR(result.message(), SyncEventErrorType.SERVER_FAILURE)
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        // The same soft cleanup as for a failed response runs before the base class handles the
        // exception.
        val errorMessage = downloadErrorMessage
        Logger.log(1, "$errorMessage : ${e.message}")
        deleteBucketAndPhotos(event, false)
        super.onError(e, event)
    }

    /**
     * After logout the bucket row is deleted outright rather than marked inactive.
     */
    override fun onLoggedOut(event: TripSyncQueueEvent) {
        deleteBucketAndPhotos(event, true)
    }

    /**
     * Removes everything tied to the bucket in the event payload. isExpired chooses between
     * deleting the bucket row and setting it inactive.
     */
    private fun deleteBucketAndPhotos(event: TripSyncQueueEvent, isExpired: Boolean) {
        val bucketId = event.payload.toLong()
        recognitionRepository.removeRecognitionResult(bucketId)
        val photoEntities = photoBucketRepository.getPhotosForBucket(bucketId)
        // For each photo, the row is deleted, its file is deleted if it has a path, and its
        // pending thumbnail and medium-res download events are removed so they do not run for a
        // missing photo.
        for (photo in photoEntities) {
            photoDao.deleteById(photo.id!!)
            if (photo.path != null) {
                storageRepository.deleteFile(photo.path!!)
            }

            // Delete sync events linked to photo
            syncQueueDao.deleteByPayloadAndType(photo.id!!.toString(), SyncEventType.DOWNLOAD_THUMBNAIL)
            syncQueueDao.deleteByPayloadAndType(photo.id!!.toString(), SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO)
        }

        // delete sync event result
        syncQueueDao.deleteByPayloadAndType(bucketId.toString(), SyncEventType.RECOGNITION_RESULTS)

        // get photoBucket and inactivate or delete
        val photoBucket = photoBucketDao.getById(bucketId)
        // If the bucket row is already gone, the photo cleanup above still happens, but the map
        // bounds are left unchanged.
        if (photoBucket == null) {
            return
        }

        // Either delete the PhotoBucket or mark it inactive
        if (isExpired) {
            photoBucketDao.deleteById(bucketId)
        } else {
            photoBucket.inactive = true
            photoBucketDao.updatePhotoBucket(photoBucket)
        }

        // update map bounds
        val photoBuckets = photoBucketRepository.getPhotoBucketsForTrip(photoBucket.tripId!!)
        // The trip's bounding box is dropped when the repository returns no buckets for it.
        // Otherwise it is rebuilt the same way as in process.
        if (photoBuckets.isEmpty()) {
            mapService.deleteBoundingBox(photoBucket.tripId!!)
        } else {
            val bounds = BoundingBoxCalculator.boundingBoxFromBuckets(photoBuckets)
                ?: BoundingBoxCalculator.boundingBoxAround(userSettingsRepository.lastGeoLocation)
            mapService.saveBoundingBox(photoBucket.tripId!!, bounds)
        }
    }

    companion object {
        /**
         * Logged by onError together with the exception message.
         */
        private const val downloadErrorMessage = "Error while downloading Point of Interest."
        /**
         * Returned as the CANCELED message when the parent trip is inactive.
         */
        private const val parentTripDeletedMessage = "Parent trip has been deleted."
    }
}
