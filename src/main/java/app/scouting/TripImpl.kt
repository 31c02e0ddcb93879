/*
 * Implements PhotoCaptureSession for a single trip, fixed by tripId at construction. All
 * collaborators are field-injected during init. Saving photos creates a local photo bucket, refits
 * the trip's stored bounding box to all its buckets and updates the trip's modification time.
 * Removing a bucket or the whole trip queues a sync event and requests a sync. The only in-memory
 * state is the finishing flag, written by setAutoCapture and read by isRecording, and
 * finishedSubject, which setRecording fires and observeCapturing exposes.
 */
package app.scouting

import app.core.resources.ResourceProvider
import app.core.tasks.BoundingBoxCalculator
import app.core.tasks.CropCodeResourceNames
import app.core.tasks.TimestampResolver
import app.network.TripEvent
import app.repository.BoundingBoxRepository
import app.repository.ImageFileStore
import app.repository.PhotoCaptureSession
import app.repository.PhotoRepository
import app.repository.TripRepository
import app.repository.UserSettings
import app.scouting.photo2.UnconfirmedPhotoRepository
import app.support.Logger
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.ScoutingTripPropertiesReadDTO
import com.rallevia.packagemanager.CartoPackageManager
import java.util.Date
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

class TripImpl(
    private val tripId: Long
) : PhotoCaptureSession {
    /**
     * A PublishSubject replays nothing, so only subscribers present at the time of an emission
     * receive it.
     */
    private val finishedSubject = PublishSubject.create<Boolean>()
    /**
     * A plain var with no synchronization, written only by setAutoCapture.
     */
    private var finishing = false
    @Inject
    lateinit var tripRepository: ResourceProvider

    @Inject
    lateinit var tripEventsHelper: CropCodeResourceNames

    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var scoutingTripsRepository: TripRepository

    @Inject
    lateinit var storageRepository: ImageFileStore

    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    @Inject
    lateinit var mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>

    @Inject
    lateinit var synchronizationService: SyncCoordinator

    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var tripEventPublisher: PublishProcessor<TripEvent>

    @Inject
    lateinit var unconfirmedPhotoRepository: UnconfirmedPhotoRepository

    init {
        // Injection runs in init, so every lateinit field is set before any other method can be
        // called on the instance.
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * Deletes the given bucket, then refits the trip's bounding box to the buckets that remain.
     * With none left the box is deleted; otherwise the computed box is saved, or a box around the
     * user's last location if the calculator returns null. The PHOTOBUCKET_DELETED event and the
     * sync request come after these local changes.
     */
    override fun setSelectedTripId(photoBucketId: Long) {
        photoBucketsRepository.deletePhotoBucketById(photoBucketId)
        val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId)
        if (buckets.isEmpty()) {
            mapService.deleteBoundingBox(tripId)
        } else {
            val calculatedBoundingBox =
                BoundingBoxCalculator.boundingBoxFromBuckets(
                    buckets
                )
            mapService.saveBoundingBox(
                tripId, calculatedBoundingBox
                    ?: BoundingBoxCalculator.boundingBoxAround(
                        userSettingsRepository.lastGeoLocation
                    )
            )
        }
        syncQueueDao.insert(
            TripSyncQueueEvent(
                SyncEventType.PHOTOBUCKET_DELETED,
                photoBucketId.toString()
            )
        )
        synchronizationService.requestSync(true)
    }

    override fun savePhoto(
        processingResult: HiResProcessingResult,
        component: Component,
        location: GeoCoordinate?,
        cropCode: String?,
    ): PhotoEntity? {
        var photoEntity: PhotoEntity? = null
        // Only the trip's existence is checked, and the trip itself is discarded; a missing trip
        // returns null before any file is written.
        scoutingTripsRepository.getById(tripId) ?: return null
        try {
            // The epoch milliseconds become the bitmap's name through toString, so two saves in
            // the same millisecond pass the same name to saveBitmap.
            val time = Date().time
            val path =
                storageRepository.saveBitmap(processingResult.bitmap, time.toString())
            // A null path means no bitmap was stored; no entity is built and the method returns
            // null.
            if (path != null) {
                val watchedFiles: MutableList<PhotoWithMetadata> =
                    ArrayList()
                photoEntity = PhotoEntity().apply {
                    this.path = path
                    // This timestamp is read separately from time above, so the two values can
                    // differ slightly.
                    timestamp = System.currentTimeMillis()
                }
                watchedFiles.add(
                    PhotoWithMetadata(
                        photoEntity,
                        processingResult.photoMetadata,
                        processingResult.spacialMetadata
                    )
                )
                // The single photo goes through savePhotos, so bucket creation, bounding box and
                // modification time share one path. If that throws, the catch nulls the result
                // even though the bitmap was already written.
                savePhotos(watchedFiles, component, location, cropCode)
            }
        } catch (e: Exception) {
            // Exceptions are logged at level 8 and not rethrown. The result is null whenever
            // saving did not complete.
            Logger.log(8, e.message)
            photoEntity = null
        }
        return photoEntity
    }

    /**
     * Deletes the trip's unconfirmed photos, passing autoCapture through, and marks the trip
     * finished if it still exists. True is emitted on finishedSubject every time, even when the
     * trip is missing.
     */
    override fun setRecording(autoCapture: Boolean) {
        unconfirmedPhotoRepository.deleteTripPhotos(tripId, autoCapture)
        val trip = scoutingTripsRepository.getById(tripId)
        if (trip != null) {
            trip.isFinished = true
            scoutingTripsRepository.updateTrip(trip)
        }
        finishedSubject.onNext(true)
    }

    override val isRecording: Boolean
        get() = finishing

    override val isActive: Boolean
        get() {
            // True only for an existing, finished trip with no buckets left; a missing or
            // unfinished trip gives false.
            val trip = scoutingTripsRepository.getById(tripId)
            return if (trip == null) {
                false
            } else if (trip.isFinished) {
                val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId)
                buckets.isEmpty()
            } else {
                false
            }
        }

    /**
     * Deletes each bucket, drops the bounding box and marks the trip inactive instead of deleting
     * its row. It then queues TRIP_DELETED, requests a sync and publishes TripEvent.deleted for
     * this trip.
     */
    override fun clear() {
        val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId)
        for (photoBucket in buckets) {
            // A bucket with a null id throws here, so the steps after the loop do not run.
            photoBucketsRepository.deletePhotoBucketById(photoBucket.id!!)
        }
        mapService.deleteBoundingBox(tripId)
        val scoutingTrip = scoutingTripsRepository.getById(tripId)
        if (scoutingTrip != null) {
            scoutingTrip.inactive = true
            scoutingTripsRepository.updateTrip(scoutingTrip)
        }
        syncQueueDao.insert(
            TripSyncQueueEvent(
                SyncEventType.TRIP_DELETED,
                tripId.toString()
            )
        )
        synchronizationService.requestSync(true)
        tripEventPublisher.onNext(TripEvent.deleted(tripId))
    }

    override val sessionDuration: Long
        get() = tripId

    override fun isEmpty(): Boolean {
        val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId)
        return buckets.isEmpty()
    }

    /**
     * Null when the trip is missing. A null name or note becomes an empty string, and
     * lastPhotoTime falls back to modificationTime when getLastModified returns null. A null
     * startTime or modificationTime throws.
     */
    override val tripProperties: ScoutingTripPropertiesReadDTO?
        get() {
            var lastModified = scoutingTripsRepository.getLastModified(tripId)
            val trip = scoutingTripsRepository.getById(tripId) ?: return null
            return ScoutingTripPropertiesReadDTO(
                name = trip.name ?: "",
                note = trip.note ?: "",
                startTime = trip.startTime!!,
                modificationTime = trip.modificationTime!!,
                lastPhotoTime = lastModified ?: trip.modificationTime!!
            )
        }

    override fun savePhotos(
        photos: List<PhotoWithMetadata>,
        component: Component,
        location: GeoCoordinate?,
        cropCode: String?,
    ) {
        val photoBucket = PhotoBucket()
        photoBucket.apply {
            tripId = this@TripImpl.tripId
            local = true
            this.component = component
            this.location = location
            this.cropTypeCode = cropCode
            // The bucket takes the latest photo timestamp, or the current time when
            // TimestampResolver returns null.
            timestamp = TimestampResolver.latestPhotoTimestamp(photos)
                ?: System.currentTimeMillis()
        }
        // The bucket is saved before the list is reloaded, so the new bucket is included in the
        // bounding box.
        photoBucketsRepository.savePhotoBucket(photoBucket, photos)
        val buckets = photoBucketsRepository.getPhotoBucketsForTrip(tripId)
        val calculatedBoundingBox =
            BoundingBoxCalculator.boundingBoxFromBuckets(
                buckets
            )
        // If the calculator returns null, a box around the last known location is saved instead,
        // so the trip always ends up with a stored box.
        mapService.saveBoundingBox(
            tripId, calculatedBoundingBox
                ?: BoundingBoxCalculator.boundingBoxAround(
                    userSettingsRepository.lastGeoLocation
                )
        )
        updateTripModificationTime()
    }

    private fun updateTripModificationTime() {
        // When the trip is missing, nothing is updated.
        scoutingTripsRepository.getById(tripId)?.let {
            it.modificationTime = Date().time
            scoutingTripsRepository.updateTrip(it)
        }
    }

    override fun observeCapturing(): Observable<Boolean> {
        // The subject itself is returned, typed as Observable, so callers see every later emission
        // from setRecording.
        return finishedSubject
    }

    override fun setAutoCapture(autoCapture: Boolean) {
        finishing = autoCapture
    }
}
