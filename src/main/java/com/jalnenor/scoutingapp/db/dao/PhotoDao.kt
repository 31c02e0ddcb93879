/*
 * Gives Room access to photo rows and the tables around them: recognition results, thumbnails,
 * medium and high-resolution copies, and metadata. Reads come as plain lists, as Flowables that
 * re-emit on table changes, or as Single and Maybe for one-shot values, and most of them skip rows
 * flagged is_deleted. deleteById only sets that flag, while delete and deleteAll remove rows.
 * High-resolution copies live in their own table: rows lacking a local_path can be listed, and old
 * rows can be removed by created_at.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.factory.misc.FullScreenPhotoModel
import com.jalnenor.scoutingapp.db.entities.HighResPhoto
import com.jalnenor.scoutingapp.db.entities.MediumResPhoto
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.PhotoThumbnail
import com.jalnenor.scoutingapp.db.models.PhotoEx
import com.jalnenor.scoutingapp.db.models.PhotoWithResults
import event.EventParents
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface PhotoDao {
    @Insert
    fun insert(photo: PhotoEntity): Long

    /**
     * The LEFT JOIN keeps photos that have no recognition result, and a photo with several results
     * appears once per result. Rows are ordered newest capture first, with ties broken by the
     * higher id.
     */
    @Query("SELECT ph.*, res.* FROM photos ph LEFT JOIN recognition_results res ON (ph.id = res.photo_id) WHERE ph.bucket_id = :bucketId AND ph.is_deleted = 0 ORDER BY ph.captured_at DESC, ph.id DESC")
    fun loadPhotosForBucketWithResults(bucketId: Long): List<PhotoWithResults>

    @Query("SELECT ph.*, res.* FROM photos ph LEFT JOIN recognition_results res ON (ph.id = res.photo_id) WHERE ph.bucket_id = :bucketId AND ph.is_deleted = 0 ORDER BY ph.captured_at DESC, ph.id DESC")
    fun loadPhotosForBucketWithResultsAsFlowable(bucketId: Long): Flowable<List<PhotoWithResults>>

    @Query("SELECT * FROM photos WHERE bucket_id = :bucketId AND is_deleted = 0 ORDER BY captured_at DESC, id DESC")
    fun loadPhotosForBucket(bucketId: Long): List<PhotoEntity>

    /**
     * The trip is reached through the bucket, so a photo is returned when its bucket belongs to
     * the trip, whatever the photo's own trip_id column holds.
     */
    @Query("SELECT ph.*, res.id as 'id', res.photo_id as 'photo_id', res.asset_id as 'asset_id', res.asset_type as 'asset_type', res.recognition_type as 'recognition_type', res.results as 'results' FROM photos ph INNER JOIN photo_buckets b ON ph.bucket_id = b.id LEFT JOIN recognition_results res ON (ph.id = res.photo_id) WHERE b.trip_id = :tripId AND ph.is_deleted = 0")
    fun loadPhotosForTripWithRecognitionResults(tripId: Long): Flowable<List<PhotoWithResults>>

    /**
     * This is a soft delete: the row stays, and reads that filter on is_deleted stop returning it.
     */
    @Query("UPDATE photos SET is_deleted = 1 WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM photos")
    fun deleteAll()

    /**
     * Only the full-size path is cleared; the other columns keep their values.
     */
    @Query("UPDATE photos SET full_size_local_path = null WHERE id = :photoId")
    fun clearPhotoPath(photoId: Long)

    @Query("SELECT * FROM photos WHERE id = :id AND is_deleted = 0 LIMIT 1")
    fun getById(id: Long): PhotoEx?

    @Query("SELECT * FROM photos WHERE id > '0'")
    fun loadAllPhotos(): List<PhotoEntity>

    /**
     * Emits the single newest live photo by id, paired with one of its results if it has any.
     */
    @Query("SELECT ph.*, res.id as 'id', res.photo_id as 'photo_id', res.asset_id as 'asset_id', res.asset_type as 'asset_type', res.recognition_type as 'recognition_type', res.results as 'results' FROM photos ph LEFT JOIN recognition_results res ON (ph.id = res.photo_id) WHERE ph.is_deleted = 0 ORDER BY ph.id DESC LIMIT 1")
    fun loadLatestPhoto(): Flowable<PhotoWithResults>

    /**
     * No deleted flag is read, so soft-deleted photos are included. GROUP BY ph.id folds the
     * joined rows to one per photo.
     */
    @Query("SELECT ph.* FROM photos ph LEFT JOIN trips t on ph.trip_id = t.id WHERE t.id = :tripId GROUP BY ph.id")
    fun loadPhotosForTripIncludeDeleted(tripId: Long): List<PhotoEntity>

    @Update
    fun update(photo: PhotoEntity)

    @Delete
    fun delete(photo: PhotoEntity)

    @Query("SELECT * FROM photos WHERE full_size_local_path = :path LIMIT 1")
    fun getByPath(path: String): PhotoEntity?

    @Insert
    fun insertHighResPhoto(highResPhoto: HighResPhoto): Long

    @Insert
    fun insertMediumResPhoto(mediumResPhoto: MediumResPhoto): Long

    @Insert
    fun insertThumbnail(thumbnail: PhotoThumbnail): Long

    /**
     * Returns the number of rows updated, which is 0 when no row matches the entity's key.
     */
    @Update
    fun updateHighResPhoto(highResPhoto: HighResPhoto): Int

    @Delete
    fun deleteHighResPhoto(photo: HighResPhoto)

    @Query("UPDATE photos SET full_size_image_url = :url WHERE id = :photoId")
    fun updateLowResImageUrl(photoId: Long, url: String?)

    /**
     * The Maybe completes empty when no photo row has this id.
     */
    @Query("SELECT medium_size_local_path FROM photos WHERE id = :photoId")
    fun getMediumResPhotoPath(photoId: Long): Maybe<String>

    @Query("SELECT thumb_path FROM photo_thumbnails WHERE photo_id = :photoId LIMIT 1")
    fun getThumbnailPathForPhoto(photoId: Long): Flowable<String>

    /**
     * Matches on the bucket's component_id, so live photos from every bucket linked to that
     * component are returned.
     */
    @Query(
        """
        SELECT p.* FROM photos p 
        INNER JOIN photo_buckets pb ON pb.id = p.bucket_id 
        WHERE pb.component_id = :poiId AND p.is_deleted = 0
        """
    )
    fun getPhotosForPoiDetails(poiId: Long): List<PhotoEntity>

    @Query(
        """
        SELECT p.* FROM photos p 
        INNER JOIN photo_buckets pb ON pb.id = p.bucket_id 
        WHERE pb.component_id = :poiId AND p.is_deleted = 0
        """
    )
    fun getPhotosForPoiDetailsFlowable(poiId: Long): Flowable<List<PhotoEntity>>

    @Query("SELECT * FROM high_res_photos WHERE local_path IS NULL")
    fun getHighResPhotosToDownload(): List<HighResPhoto>

    @Query("SELECT * FROM photos WHERE uuid = :uuid")
    fun getByUuid(uuid: String): PhotoEntity?

    @Query("DELETE FROM high_res_photos WHERE created_at < :timestamp")
    fun deleteHighResPreviewsOlderThan(timestamp: Long): Int

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM high_res_photos WHERE photo_id = :photoId)")
    fun highResPhotoAvailable(photoId: Long): Single<Boolean>

    /**
     * The LEFT JOIN keeps photos that have no metadata row, leaving the metadata columns null.
     */
    @Query(
        """
    SELECT
        ph.bucket_id            AS bucketId,
        ph.captured_at,
        pm.street_address,  
        pm.recorded_lat,                 
        pm.metadata,
        pm.metadata_json,
        ph.full_size_image_url,
        ph.recognition_status
    FROM photos ph
    LEFT JOIN photo_metadata pm ON ph.metadata_id = pm.id
    WHERE ph.id = :photoId
    LIMIT 1
"""
    )
    fun getFullScreenPhoto(photoId: Long): Flowable<FullScreenPhotoModel>

    /**
     * Collects in one row the tenant, photo, bucket, metadata and trip ids of a photo. metadataId
     * is null when the photo has no metadata row, and the whole result is null for an unknown
     * photo id.
     */
    @Transaction
    @Query(
        """
    SELECT 
        ph.tenant_id AS tenantId, 
        ph.id AS photoEntityId, 
        ph.bucket_id AS bucketId, 
        pm.id AS metadataId,  
        ph.trip_id AS tripId 
    FROM photos ph
    LEFT JOIN photo_metadata pm ON ph.metadata_id = pm.id
    WHERE ph.id = :photoId
"""
    )
    fun getPhotoParents(photoId: Long): EventParents?
}
