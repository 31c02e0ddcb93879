/*
 * Declares access to photo buckets, their photos, metadata and area-measurement shapes, and the
 * POIs linked to them. Reads come in several shapes: plain or nullable values for one-off lookups,
 * RxJava Flowable for observed data, Single and Maybe for one-shot asynchronous results, and
 * suspend functions for coroutine callers. Several reads exist in both a direct form and a stream
 * form, such as getAreaMeasurementShapes and observeAreaMeasurementShapes.
 */
package app.repository

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import com.jalnenor.scoutingapp.db.models.PhotoBucketPreview
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.db.models.PhotoEx
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

interface PhotoRepository {
    fun savePhotoBucket(bucket: PhotoBucket, photos: List<PhotoWithMetadata>)

    fun deletePhotoBucketById(id: Long)

    fun removePhotoById(photoId: Long)

    /**
     * Returns null when nothing is found. The observe variant instead emits non-null values
     * through a Flowable.
     */
    fun getPhotoBucketWithTripUuid(id: Long): PhotoBucketWithTripUUID?

    fun observePhotoBucketWithTripUuid(id: Long): Flowable<PhotoBucketWithTripUUID>

    fun getPhotoBucketByUuid(uuid: String): PhotoBucket?

    fun getPhotoMetadata(photoId: Long): PhotoMetadata?

    fun observeAreaMeasurementShapes(photoId: Long): Flowable<List<AreaMeasurementShapeWithPoints>>

    fun observePoiPhotoPath(poiId: Long): Flowable<String>

    fun observePhotoSelected(id: Long): Flowable<Boolean>

    fun markPhotoBucketUploaded(bucketId: Long)

    /**
     * Returns a plain list synchronously, so a call on the main thread blocks until the data is
     * read.
     */
    fun getPhotosForBucket(bucketId: Long): List<PhotoEntity>

    fun getPhotosForPoiDetails(poiId: Long): List<PhotoEntity>

    fun getThumbnailPathForPhoto(photoId: Long): Flowable<String>

    suspend fun fetchComponentForPoi(poiId: Long): Component?

    fun getMediumResPhotoPath(photoId: Long): Maybe<String>

    /**
     * Returns Flowable instead of the plain list that getPhotosForPoiDetails returns.
     */
    fun getPhotosForPoiDetailsFlowable(poiId: Long): Flowable<List<PhotoEntity>>

    /**
     * The POI arrives as a network DTO inside a Single rather than as a database entity.
     */
    fun getPoiByPublicUuid(publicUUID: String): Single<GetPOIResponseDTO>

    fun getAllPhotoBuckets(): List<PhotoBucket>

    fun getAreaMeasurementShapes(photoId: Long): List<AreaMeasurementShapeWithPoints>

    fun getPhotoEx(id: Long): PhotoEx?

    fun updatePhotoMetadata(photoId: Long, uuid: String, enabled: Boolean)

    fun updatePhotoPath(photoId: Long, path: String)

    /**
     * The PhotoEntity parameter is nullable at the type level.
     */
    fun insertPhoto(photo: PhotoEntity?)

    fun getPhotosForTrip(tripId: Long): List<PhotoEntity>

    /**
     * When modificationTime is omitted, Date().time is evaluated on each call, giving the current
     * time in epoch milliseconds.
     */
    fun updatePhotoBucketSelectedSuggestionModificationTime(bucketId: Long, modificationTime: Long = Date().time)

    fun updatePhotoBucketUuid(uuid: String, bucketId: Long)

    fun getPhotoBucketPreview(id: Long): Single<PhotoBucketPreview>
    /**
     * withDeleted defaults to false when omitted.
     */
    fun getPhotoBucketsForTrip(tripId: Long, withDeleted: Boolean = false): List<PhotoBucket>
    /**
     * The return type is a nullable list, so callers must tell null apart from an empty list.
     */
    suspend fun fetchRecentPhotoBuckets(count: Int): List<PhotoBucket>?
}
