/*
 * Stores photo buckets, their photos and per-photo metadata through the DAOs, and records the sync
 * work each change needs as events in the sync queue. savePhotoBucket is the main write path: it
 * inserts the bucket, then each photo with its simple and spatial metadata. It then queues
 * creation, upload, recognition and download events keyed by the generated ids. Most other methods
 * pass straight through to one DAO, while a few add a second step, such as dropping
 * recommendations on delete or queueing an edit event. Reads come back as plain values, as RxJava
 * streams, or from suspend functions that switch to the IO context supplied by SchedulerSource.
 */
package app.scouting

import android.content.Context

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import com.jalnenor.scoutingapp.db.models.PhotoBucketPreview
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.db.models.PhotoEx
import com.jalnenor.scoutingapp.models.PhotoMetadataSimpleEntity
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO

import app.core.resources.SchedulerSource
import app.factory.holder.TripsApi
import app.preferences.RecommendationRepository
import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.repository.TripRepository

import kotlinx.coroutines.withContext

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

class PhotoBucketRepository (
    private val photoDao: PhotoDao,
    private val photoMetadataDao: PhotoMetadataDao,
    private val photoSpacialMetadataDao: PhotoSpacialMetadataDao,
    private val photoBucketDao: PhotoBucketDao,
    private val syncQueueDao: SyncQueueDao,
    private val context: Context,
    private val storageRepository: ImageFileStore,
    private val tripsRepository: TripRepository,
    private val productRecommendationRepository: RecommendationRepository,
    private val recognitionRepository: RecognitionRepository,
    private val restTripsClient: TripsApi,
    private val dispatcherProvider: SchedulerSource
) : PhotoRepository {

    /**
     * Exposes the bucket DAO directly; the suspend fetches below also reach it through this
     * getter.
     */
    fun getBucketDao(): PhotoBucketDao = photoBucketDao

    override fun updatePhotoBucketUuid(
        shareUrl: String,
        photoBucketId: Long,
    ) {
        photoBucketDao.updateShareUrl(shareUrl, photoBucketId)
    }

    override fun updatePhotoBucketSelectedSuggestionModificationTime(
        photoBucketId: Long,
        selectedSuggestionModificationTime: Long
    ) {
        photoBucketDao.updateSelectedSuggestionLastModifiedAt(photoBucketId, selectedSuggestionModificationTime)
    }

    /**
     * A null photo is ignored; a non-null one is handed to the DAO's update call.
     */
    override fun insertPhoto(photo: PhotoEntity?) {
        photo?.let { photoDao.update(it) }
    }

    /**
     * The same id is passed to the bucket delete and, as a POI id, to the recommendation cleanup.
     */
    override fun removePhotoById(photoId: Long) {
        photoBucketDao.deleteById(photoId)
        productRecommendationRepository.deleteAllByPoiId(photoId)
    }

    override fun getPhotoEx(photoId: Long): PhotoEx? =
        photoDao.getById(photoId)

    override fun getPhotoBucketWithTripUuid(photoBucketId: Long): PhotoBucketWithTripUUID? =
        photoBucketDao.getById(photoBucketId)

    /**
     * A null row from the DAO makes it!! throw, which ends the stream with an error instead of
     * emitting a value.
     */
    override fun observePhotoBucketWithTripUuid(photoBucketId: Long): Flowable<PhotoBucketWithTripUUID> =
        photoBucketDao.getByIdAsFlowable(photoBucketId).map { it!! }

    // The DAO emits a row count; any non-zero count means the bucket exists.
    override fun observePhotoSelected(photoBucketId: Long): Flowable<Boolean> =
        photoBucketDao.existsAsFlowable(photoBucketId)
            .map { it != 0 }
            .distinctUntilChanged()

    /**
     * subscribeOn moves the subscription, and so the REST request, onto RxJava's io scheduler,
     * whatever thread the caller subscribes from.
     */
    override fun getPoiByPublicUuid(poiUuid: String): Single<GetPOIResponseDTO> =
        restTripsClient.getPublicPoi(poiUuid).subscribeOn(Schedulers.io())

    override fun updatePhotoPath(photoBucketId: Long, newPath: String) {
        photoBucketDao.setUuid(photoBucketId, newPath)
    }

    /**
     * Does nothing when the upload has no simple metadata. Otherwise it wraps the metadata in an
     * entity tied to uploadId, the generated photo row id.
     */
    private fun saveSimpleMetadata(photo: PhotoWithMetadata, uploadId: Long) {
        photo.metadataSimple?.let {
            val entityMetadataSimple = PhotoMetadataSimpleEntity(it)

            photoMetadataDao.insert(
                PhotoMetadata(
                    photoId = uploadId,
                    photoMetadataSimple = entityMetadataSimple
                )
            )
        }
    }

    /**
     * Spatial metadata is optional too, and is stored against the same generated photo id.
     */
    private fun saveSpacialMetadata(photo: PhotoWithMetadata, uploadId: Long) {
        photo.spacialMetadata?.let {
            photoSpacialMetadataDao.insertSpacialMetadata(it, uploadId)
        }
    }

    /**
     * Writes in dependency order: the bucket comes first so its generated id can be set on each
     * photo, then each photo so its id can key metadata and events. For bucket 7 with photos 10
     * and 11, the queue order is PHOTOBUCKET_CREATED 7, PHOTO_CREATED 10, PHOTO_FILE_UPLOADED 10,
     * the same pair for 11, RECOGNITION_RESULTS 7, then DOWNLOAD_THUMBNAIL and
     * DOWNLOAD_MEDIUM_RES_PHOTO for 10 and then for 11. n photos give 4n+2 events, so an empty
     * list still queues two.
     */
    override fun savePhotoBucket(photoBucket: PhotoBucket, uploads: List<PhotoWithMetadata>) {
        val bucketId = photoBucketDao.insert(photoBucket)
        syncQueueDao.insert(
            TripSyncQueueEvent(
                eventType = SyncEventType.PHOTOBUCKET_CREATED,
                payload = bucketId.toString()
            )
        )
        val photoIds = mutableListOf<Long>()
        // The caller's photo objects are modified: each one gets bucketId before it is inserted.
        uploads.forEach { upload ->
            upload.photo.bucketId = bucketId
            val photoId = photoDao.insert(upload.photo)
            upload.photo.bucketId = bucketId
            // The ids are kept so the download events can be queued after the recognition event.
            photoIds.add(photoId)

            saveSimpleMetadata(upload, photoId)
            saveSpacialMetadata(upload, photoId)

            syncQueueDao.insert(
                TripSyncQueueEvent(
                    eventType = SyncEventType.PHOTO_CREATED,
                    payload = photoId.toString()
                )
            )

            syncQueueDao.insert(
                TripSyncQueueEvent(
                    eventType = SyncEventType.PHOTO_FILE_UPLOADED,
                    payload = photoId.toString()
                )
            )
        }
        // One recognition event per bucket, queued only after every photo and its upload event.
        syncQueueDao.insert(
            TripSyncQueueEvent(
                eventType = SyncEventType.RECOGNITION_RESULTS,
                payload = bucketId.toString()
            )
        )
        photoIds.forEach { photoId ->
            syncQueueDao.insert(
                TripSyncQueueEvent(
                    eventType = SyncEventType.DOWNLOAD_THUMBNAIL,
                    payload = photoId.toString()
                )
            )
            syncQueueDao.insert(
                TripSyncQueueEvent(
                    eventType = SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO,
                    payload = photoId.toString()
                )
            )
        }
    }

    /**
     * Marks the bucket deleted rather than removing the row, then drops the recommendations stored
     * under the same id.
     */
    override fun deletePhotoBucketById(photoBucketId: Long) {
        photoBucketDao.softDelete(photoBucketId)
        productRecommendationRepository.deleteAllByPoiId(photoBucketId)
    }

    override fun markPhotoBucketUploaded(photoBucketId: Long) {
        photoDao.deleteById(photoBucketId)
        photoMetadataDao.deleteByPhotoId(photoBucketId)
        photoSpacialMetadataDao.deleteAreaMeasurementShapeByPhotoId(photoBucketId)
    }

    /**
     * The stored note is read before setNote overwrites it, so the comparison sees the old value.
     * With the flag set, a stored "a" and a new "a" queue nothing, while a new "b" queues
     * PHOTOBUCKET_EDITED. The note is written in every case.
     */
    override fun updatePhotoMetadata(photoBucketId: Long, note: String, logNoteEditEvent: Boolean) {
        if(logNoteEditEvent) {
            // A missing bucket counts as a changed note.
            if(note != photoBucketDao.getById(photoBucketId)?.note) {
                syncQueueDao.insert(
                    TripSyncQueueEvent(
                        eventType = SyncEventType.PHOTOBUCKET_EDITED,
                        payload = photoBucketId.toString()
                    )
                )
            }
        }
        photoBucketDao.setNote(photoBucketId, note)
    }

    /**
     * Same non-null requirement as observePhotoBucketWithTripUuid: a null share link ends the
     * stream with an error.
     */
    override fun observePoiPhotoPath(poiLocalId: Long): Flowable<String> =
        photoBucketDao.getShareLink(poiLocalId).map { it!! }

    override fun getPhotosForTrip(tripId: Long): List<PhotoEntity> =
        photoDao.loadPhotosForTripIncludeDeleted(tripId)

    override fun getPhotosForBucket(photoBucketId: Long): List<PhotoEntity> =
        photoDao.loadPhotosForBucket(photoBucketId)

    /**
     * Returned as a Flowable. The medium-resolution path below is a Maybe instead, so it yields at
     * most one value or completes empty.
     */
    override fun getThumbnailPathForPhoto(photoId: Long): Flowable<String> {
        return photoDao.getThumbnailPathForPhoto(photoId)
    }

    override fun getMediumResPhotoPath(photoId: Long): Maybe<String> {
        return photoDao.getMediumResPhotoPath(photoId)
    }

    override fun getPhotosForPoiDetails(poiId: Long): List<PhotoEntity> {
        return photoDao.getPhotosForPoiDetails(poiId)
    }

    /**
     * Stream counterpart of getPhotosForPoiDetails over the same poiId.
     */
    override fun getPhotosForPoiDetailsFlowable(poiId: Long): Flowable<List<PhotoEntity>> {
        return photoDao.getPhotosForPoiDetailsFlowable(poiId)
    }

    override fun getPhotoMetadata(photoId: Long): PhotoMetadata? {
        return photoMetadataDao.loadPhotoMetadataByPhotoId(photoId)
    }

    override fun getAllPhotoBuckets(): List<PhotoBucket> {
        return photoBucketDao.loadAllUploadedPhotoBuckets()
    }

    override fun getPhotoBucketsForTrip(tripId: Long, fetchDeleted: Boolean): List<PhotoBucket> {
        return photoBucketDao.loadAllPhotoBuckets(tripId, fetchDeleted)
    }

    /**
     * withContext suspends the caller while the DAO query runs on the context from ioScheduler(),
     * then returns the query's result, which may be null.
     */
    override suspend fun fetchComponentForPoi(poiId: Long): Component? = withContext(dispatcherProvider.ioScheduler()) {
        getBucketDao().getComponent(poiId)
    }


    override fun getPhotoBucketByUuid(uuid: String): PhotoBucket? {
        return photoBucketDao.getBucketByUuid(uuid)
    }

    /**
     * Same IO switch; limit is passed unchanged and the result may be null.
     */
    override suspend fun fetchRecentPhotoBuckets(limit: Int): List<PhotoBucket>? =
        withContext(dispatcherProvider.ioScheduler()) {
            getBucketDao().getLatestActivePhotoBucketsWithCoordinates(limit)
        }

    /**
     * Area measurement shapes for a photo as a stream; getAreaMeasurementShapes below returns them
     * once as a list.
     */
    override fun observeAreaMeasurementShapes(photoId: Long): Flowable<List<AreaMeasurementShapeWithPoints>> =
        photoSpacialMetadataDao.loadSpacialPhotoMetadataByPhotoIdAsFlowable(photoId)

    override fun getAreaMeasurementShapes(photoId: Long): List<AreaMeasurementShapeWithPoints> {
        return photoSpacialMetadataDao.loadSpacialPhotoMetadataByPhotoId(photoId)
    }

    /**
     * Returned as the DAO's Single with no scheduler change, unlike getPoiByPublicUuid.
     */
    override fun getPhotoBucketPreview(photoBucketId: Long): Single<PhotoBucketPreview> {
        return photoBucketDao.getPhotoBucketPreview(photoBucketId)
    }
}
