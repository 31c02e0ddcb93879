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
import uu.i_2
import uu.m_2
import uu.y_2
import java.util.Date

interface PhotoRepository {
    fun savePhotoBucket(bucket: PhotoBucket, photos: List<PhotoWithMetadata>)

    fun deletePhotoBucketById(id: Long)

    fun removePhotoById(photoId: Long)

    /**
     * Returns a non-null value, unlike getPhotoBucketByUuid.
     */
    fun getPhotoBucketWithTripUuid(id: Long): PhotoBucketWithTripUUID

    fun observePhotoBucketWithTripUuid(id: Long): i_2<PhotoBucketWithTripUUID>

    fun getPhotoBucketByUuid(uuid: String): PhotoBucket?

    fun getPhotoMetadata(photoId: Long): PhotoMetadata?

    fun observeAreaMeasurementShapes(photoId: Long): i_2<List<AreaMeasurementShapeWithPoints>>

    fun observePoiPhotoPath(poiId: Long): i_2<String>

    fun observePhotoSelected(id: Long): i_2<Boolean>

    fun markPhotoBucketUploaded(bucketId: Long)

    fun getPhotosForBucket(bucketId: Long): List<PhotoEntity>

    fun getPhotosForPoiDetails(poiId: Long): List<PhotoEntity>

    fun getThumbnailPathForPhoto(photoId: Long): i_2<String>

    suspend fun fetchComponentForPoi(poiId: Long): Component?

    fun getMediumResPhotoPath(photoId: Long): m_2<String>

    /**
     * Returns i_2 instead of the plain list that getPhotosForPoiDetails returns.
     */
    fun getPhotosForPoiDetailsFlowable(poiId: Long): i_2<List<PhotoEntity>>

    fun getPoiByPublicUuid(publicUUID: String): y_2<GetPOIResponseDTO>

    fun getAllPhotoBuckets(): List<PhotoBucket>

    fun getAreaMeasurementShapes(photoId: Long): List<AreaMeasurementShapeWithPoints>

    fun getPhotoEx(id: Long): PhotoEx?

    fun updatePhotoMetadata(photoId: Long, uuid: String, enabled: Boolean)

    fun updatePhotoPath(photoId: Long, path: String)

    /**
     * Accepts a nullable photo.
     */
    fun insertPhoto(photo: PhotoEntity?)

    fun getPhotosForTrip(tripId: Long): List<PhotoEntity>

    /**
     * The default Date().time is evaluated on each call, so omitting the argument stamps the
     * current epoch milliseconds.
     */
    fun updatePhotoBucketSelectedSuggestionModificationTime(bucketId: Long, modificationTime: Long = Date().time)

    fun updatePhotoBucketUuid(uuid: String, bucketId: Long)

    /**
     * Both the wrapper and its value are nullable, so callers must check both.
     */
    fun getPhotoBucketPreview(id: Long): y_2<PhotoBucketPreview?>?
    fun getPhotoBucketsForTrip(tripId: Long, withDeleted: Boolean = false): List<PhotoBucket>
    /**
     * Suspends, and the returned list itself may be null.
     */
    suspend fun fetchRecentPhotoBuckets(count: Int): List<PhotoBucket>?
}
