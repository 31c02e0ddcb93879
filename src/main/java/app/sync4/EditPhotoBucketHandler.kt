/*
 * Brings one locally stored photo bucket in line with its server POI. process takes the bucket id
 * from the event payload and fetches the POI by the bucket's uuid. Only when the server copy is
 * newer does it add the photos the bucket lacks, replace the bucket row and recompute the trip's
 * bounding box from all its buckets. Separately, a finished recognition newer than the bucket's
 * selected suggestion is saved through the POI sync repository. A missing bucket cancels the event
 * and a failed response reports a server failure, and no local data is rolled back.
 */
package app.sync4

import app.core.tasks.BoundingBoxCalculator
import app.factory.holder.TripsApi
import app.connectivity.ConnectivityMonitor
import app.repository.BoundingBoxRepository
import app.repository.PhotoRepository
import app.repository.PoiSyncRepository
import app.repository.UserSettings
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import com.rallevia.packagemanager.CartoPackageManager
import javax.inject.Inject

class EditPhotoBucketHandler : SyncEventHandler() {

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var photoBucketDao: PhotoBucketDao

    @Inject
    lateinit var photoDao: PhotoDao

    @Inject
    lateinit var photoSpacialMetadataDao: PhotoSpacialMetadataDao

    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    @Inject
    lateinit var poiSynchronizationProcessingService: PoiSyncRepository

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    @Inject
    lateinit var mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>

    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var imageDtoToSpacialMetadataConverter: ImageDtoToSpacialMetadataConverter

    private val errorMessage = "Error while synchronization editing trip"

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val photoBucketId = event.payload.toLong()

        val photoBucket = photoBucketsRepository.getPhotoBucketWithTripUuid(photoBucketId)
        if (photoBucket == null) {
            Logger.log(1, "Trying to edit photo bucket but it doesn't exist in db, photo bucket id: $photoBucketId")
            return SyncEventResult.CANCELED()
        }

        val getPoiResponse = restTripsClient.getPoi(photoBucket.uuid!!).execute()
        if (getPoiResponse.isSuccessful && getPoiResponse.body() != null) {
            val getPoiResponseDTO = getPoiResponse.body()!!

            // Only a strictly newer server timestamp triggers the update; equal timestamps leave
            // the bucket untouched.
            if (getPoiResponseDTO.modifiedAt > photoBucket.modifiedAt) {
                insertMissingPhotos(photoBucket, getPoiResponseDTO)

                // The server data replaces the row, but the local id and tripId are carried over
                // so the bucket keeps its identity and trip link.
                val newBucket = getPoiResponseDTO.toPhotoBucket()
                newBucket.id = photoBucket.id
                newBucket.tripId = photoBucket.tripId
                photoBucketDao.updatePhotoBucket(newBucket)

                // The box is computed after the update so it includes this bucket's new data. If
                // the calculator gives null, the box surrounds the user's last location.
                val boundingBox = BoundingBoxCalculator.boundingBoxFromBuckets(photoBucketsRepository.getPhotoBucketsForTrip(photoBucket.tripId!!))
                    ?: BoundingBoxCalculator.boundingBoxAround(userSettingsRepository.lastGeoLocation)
                mapService.saveBoundingBox(photoBucket.tripId!!, boundingBox)
            }

            // This is checked independently of the block above. A finished recognition whose POI
            // timestamp is newer than the selected suggestion's is saved even when the bucket
            // itself was not updated.
            if (getPoiResponseDTO.state != null && isRecognitionFinished(getPoiResponseDTO.state!!) && getPoiResponseDTO.modifiedAt > photoBucket.selectedSuggestionModifiedAt) {
                poiSynchronizationProcessingService.savePoi(getPoiResponseDTO, photoBucket.id!!)
            }
        } else {
            return SyncEventResult.ERROR(getPoiResponse.message(), SyncEventErrorType.SERVER_FAILURE)
        }

        return SyncEventResult.SUCCESS()
    }

    /**
     * Finished means RESULTS_READY or NO_RESULTS_FOUND, and any other state skips saving the POI.
     */
    private fun isRecognitionFinished(state: MiddlewareRecognitionStatus)
            = state == MiddlewareRecognitionStatus.RESULTS_READY || state == MiddlewareRecognitionStatus.NO_RESULTS_FOUND

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        // Only logs before the base handling, with no local cleanup.
        Logger.log(1, errorMessage + e.message)
        super.onError(e, event)
    }

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    // Stores photos known to the server but missing locally and queues their image downloads.
    private fun insertMissingPhotos(photoBucket: PhotoBucketWithTripUUID, getPoiResponseDTO: GetPOIResponseDTO) {
        val photosForBucket = photoBucketsRepository.getPhotosForBucket(photoBucket.id!!)
        // This runs only when the counts differ. Server 5 images against 3 local photos adds the 2
        // whose uuid has no local match, but equal counts skip the loop even if the uuids differ.
        // Local photos absent on the server are never removed.
        if ((getPoiResponseDTO.imageList?.size ?: 0) != photosForBucket.size) {
            // A null imageList counts as zero, so with local photos present the counts differ and
            // the method returns here without changes.
            val imageList = getPoiResponseDTO.imageList ?: return
            imageList.forEach { imageDTO ->
                if (photosForBucket.firstOrNull { photo -> photo.uuid == imageDTO.uuid } == null) {
                    // Each new photo is stored under the local bucket id, and spatial metadata is
                    // written only when the converter returns a value.
                    val photoId = photoDao.insert(imageDTO.toPhoto(photoBucket.id!!))
                    imageDtoToSpacialMetadataConverter(imageDTO)?.let {
                        photoSpacialMetadataDao.insertSpacialMetadata(it, photoId)
                    }
                    // Both download events use the new photo row id as payload, the same key that
                    // deletePhoto in the download handler clears.
                    syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.DOWNLOAD_THUMBNAIL, photoId.toString()))
                    syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO, photoId.toString()))
                }
            }
        }
    }
}
