/*
 * Downloads a trip's points of interest from the server and stores them as photo buckets, then
 * records a map area and the server's trip fields. process reads the trip id from the event
 * payload, fetches the trip by uuid, inserts buckets through insertPhotoBuckets and then updates
 * the trip. rollbackTrip is shared by the failed-response path, onError and onLoggedOut. The first
 * two keep the trip but mark it inactive, while logout deletes it. Fields are filled by injection
 * in init.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.core.tasks.BoundingBoxCalculator
import app.errors.AppException
import app.factory.holder.TripsApi
import app.repository.BoundingBoxRepository
import app.repository.ImageFileStore
import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.PoiSyncRepository
import app.repository.RecognitionRepository
import app.repository.TickListener
import app.repository.TripRepository
import app.repository.UserSettings
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.GetTripResponseDTO
import com.rallevia.packagemanager.CartoPackageManager
import javax.inject.Inject

class DownloadTripAndPhotobucketsHandler : LogoutAwareSyncEventHandler() {

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var tripsRepository: TripRepository

    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var photoBucketDao: PhotoBucketDao

    @Inject
    lateinit var recognitionRepository: RecognitionRepository

    @Inject
    lateinit var poiRepository: ImageFileStore

    @Inject
    lateinit var photoDao: PhotoDao

    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    @Inject
    lateinit var mapRepository: MapAreaRepository

    /**
     * Holds the trip's bounding box and is cleared on rollback, while process writes the map area
     * through mapRepository instead.
     */
    @Inject
    lateinit var mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>

    @Inject
    lateinit var scoutingTripDao: ScoutingTripDao

    @Inject
    lateinit var poiSynchronizationProcessingService: PoiSyncRepository

    @Inject
    lateinit var syncEventRepository: TickListener

    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    private val errorMessage = "Error while downloading trips and photobuckets (Point of Interest). Caused by: "

    /**
     * Removes each bucket of the trip together with its photos, its queued recognition-results
     * events (keyed by the bucket id string) and its recognition result, so no queued event points
     * at a removed bucket.
     */
    private fun deletePhotoBuckets(tripId: Long) {
        val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId, true)
        buckets.forEach { bucket ->
            photoDao.loadPhotosForBucket(bucket.id!!).forEach(::deletePhoto)
            syncQueueDao.deleteByPayloadAndType(bucket.id.toString(), SyncEventType.RECOGNITION_RESULTS)
            recognitionRepository.removeRecognitionResult(bucket.id!!)
            photoBucketsRepository.removePhotoById(bucket.id!!)
        }
    }

    // Removes the downloaded data of the trip; the trip itself is deleted when [delete] is set, otherwise marked inactive.
    private fun rollbackTrip(event: TripSyncQueueEvent, delete : Boolean) {
        // Bucket and bounding-box cleanup runs before the trip lookup, so data keyed by this id is
        // removed even when the trip row is already gone.
        val tripId = event.payload.toLong()
        deletePhotoBuckets(tripId)
        mapService.deleteBoundingBox(tripId)
        val trip = tripsRepository.getById(tripId)
        if (trip == null) {
            Logger.log(1, "Rollback failed. Couldn't find trip with id $tripId")
            return
        }

        // delete is true only from onLoggedOut; the error paths keep the row but flag it inactive.
        if (delete) {
            tripsRepository.deleteById(trip.id!!)
        } else {
            trip.inactive = true
            scoutingTripDao.updateScoutingTrip(trip)
        }
    }

    private fun deletePhoto(photo: PhotoEntity) {
        // The queued thumbnail and medium-resolution downloads keyed by the photo id are removed
        // before the row, so they do not run for a deleted photo.
        syncQueueDao.deleteByPayloadAndType(photo.id.toString(), SyncEventType.DOWNLOAD_THUMBNAIL)
        syncQueueDao.deleteByPayloadAndType(photo.id.toString(), SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO)
        photoDao.delete(photo)
    }

    /**
     * Inserts one bucket per POI and returns them with tripId set, and a null list yields an empty
     * result. The first POI with a mismatched image count throws, which leaves earlier buckets of
     * this call in the database; rollbackTrip deletes all of the trip's buckets, including those.
     */
    private fun insertPhotoBuckets(photoBucketsDTOs: ArrayList<GetPOIResponseDTO>?, tripId: Long): List<PhotoBucket> {
        val result = mutableListOf<PhotoBucket>()
        photoBucketsDTOs?.forEach { photoBucketDTO ->
            if (photoBucketDTO.expectedImageCount == photoBucketDTO.imageList?.size) {
                val photoBucket = photoBucketDTO.toPhotoBucket()
                photoBucket.tripId = tripId
                val photoBucketId = photoBucketDao.insert(photoBucket)
                result.add(photoBucket)
                // Both calls receive the row id returned by insert rather than an id read back
                // from the entity.
                poiSynchronizationProcessingService.mergePoi(photoBucketDTO, photoBucketId)
                poiSynchronizationProcessingService.updatePoi(photoBucketDTO, photoBucketId)
            } else {
                throw AppException("Inconsistent imageList size of photo bucket = ${photoBucketDTO.uuid}: expectedImageCount = ${photoBucketDTO.expectedImageCount}, but actual imageList size = ${photoBucketDTO.imageList?.size}")
            }
        }
        return result
    }

    private fun updateTrip(getTripsResponseDTO: GetTripResponseDTO, tripId: Long) {
        // A new entity is built rather than the stored one changed, so fields not set here take
        // ScoutingTrip() defaults. The trip is marked finished and saved with the server's
        // modifiedAt.
        val updatedTrip = ScoutingTrip().apply {
            id = tripId
            uuid = getTripsResponseDTO.uuid
            name = getTripsResponseDTO.name
            modifiedAt = getTripsResponseDTO.modifiedAt
            note = getTripsResponseDTO.note
            startTime = getTripsResponseDTO.startTimestamp
            isFinished = true
        }
        scoutingTripDao.updateScoutingTrip(updatedTrip, updatedTrip.modifiedAt)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val tripId = event.payload.toLong()
        val trip = tripsRepository.getById(tripId)
            ?: return SyncEventResult.CANCELED("DownloadTripAndPhotobucketsHandler: Trip with id=$tripId not found")

        val tripResponse = restTripsClient.getTrip(trip.uuid!!, false).execute()
        if (tripResponse.isSuccessful && tripResponse.body() != null) {
            val getTripsResponseDTO = tripResponse.body()!!
            val photoBuckets = insertPhotoBuckets(getTripsResponseDTO.pointOfInterestList, tripId)
            // When the calculator gives null for the buckets, the box is built around the user's
            // last known location instead.
            val boundingBox = BoundingBoxCalculator.boundingBoxFromBuckets(photoBuckets)
                ?: BoundingBoxCalculator.boundingBoxAround(userSession.lastGeoLocation)
            // The map area is stored as the box's string form.
            mapRepository.updateMapAreaForTrip(tripId, boundingBox.toString())
            updateTrip(getTripsResponseDTO, tripId)
        } else {
            // A non-success status or an empty body drops the trip's buckets and bounding box and
            // marks the trip inactive before a server failure is reported.
            rollbackTrip(event, false)
            return SyncEventResult.ERROR(tripResponse.message(), SyncEventErrorType.SERVER_FAILURE)
        }

        return SyncEventResult.SUCCESS()
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, errorMessage + e.message)
        // Exceptions, such as the image-count mismatch thrown while inserting buckets, get the
        // same inactive rollback before the base handling.
        rollbackTrip(event, false)
        super.onError(e, event)
    }

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    /**
     * process reads lastGeoLocation through this same session.
     */
    override val userSession: UserSettings get() = userSettingsRepository

    /**
     * On logout the trip row is deleted entirely rather than kept inactive.
     */
    override fun onLoggedOut(event: TripSyncQueueEvent) = rollbackTrip(event, true)
}
