/*
 * Gives Room access to photo buckets, the groups that photos point to through bucket_id, each tied
 * to a trip. Deletion is mostly soft: is_deleted is set to 1 and most reads skip such rows, while
 * deleteById removes the row outright. Several reads join trips to add the trip uuid or name. The
 * Flowable variants re-emit when the queried tables change.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.models.PhotoBucketPreview
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date

@Dao
abstract class PhotoBucketDao {

    /**
     * Because of the INNER JOIN, a bucket whose trip row is missing comes back as null, just like
     * a deleted or unknown id.
     */
    @Transaction
    @Query("SELECT p.*, t.uuid AS trip_uuid FROM photo_buckets p INNER JOIN trips t ON p.trip_id = t.id WHERE p.id = :id AND p.is_deleted = 0 LIMIT 1")
    abstract fun getById(id: Long): PhotoBucketWithTripUUID?

    @Transaction
    @Query("SELECT p.*, t.uuid AS trip_uuid FROM photo_buckets p INNER JOIN trips t ON p.trip_id = t.id WHERE p.id = :id AND p.is_deleted = 0 LIMIT 1")
    abstract fun getByIdAsFlowable(id: Long): Flowable<PhotoBucketWithTripUUID?>

    @Insert
    abstract fun insert(bucket: PhotoBucket): Long

    @Query("UPDATE photo_buckets SET is_deleted = 1 WHERE id = :id")
    abstract fun softDelete(id: Long)

    /**
     * withDeleted is compared for equality with is_deleted. The default false returns live buckets
     * only, and true returns only soft-deleted ones; results come newest id first.
     */
    @Query(
        "SELECT p.*, t.uuid AS trip_uuid FROM photo_buckets p " +
            "INNER JOIN trips t ON p.trip_id = t.id " +
            "WHERE p.trip_id = :tripId AND p.is_deleted = :withDeleted " +
            "GROUP BY p.id ORDER BY p.id DESC"
    )
    abstract fun loadAllPhotoBuckets(tripId: Long, withDeleted: Boolean = false): List<PhotoBucket>

    @Query(
        "SELECT p.*, t.uuid AS trip_uuid FROM photo_buckets p " +
            "INNER JOIN trips t ON p.trip_id = t.id " +
            "WHERE p.trip_id = :tripId AND p.is_deleted = :withDeleted " +
            "GROUP BY p.id ORDER BY p.id DESC"
    )
    abstract fun loadAllPhotoBucketsAsFlowable(tripId: Long, withDeleted: Boolean = false): Flowable<List<PhotoBucket>>

    @Query("UPDATE photo_buckets SET uuid = :uuid WHERE id = :id")
    abstract fun setUuid(id: Long, uuid: String)

    /**
     * timestamp defaults to the current time in epoch milliseconds.
     */
    @Query("UPDATE photo_buckets SET note = :note, last_modified_at = :timestamp WHERE id = :id")
    abstract fun setNote(id: Long, note: String, timestamp: Long = Date().time)

    /**
     * The LEFT JOIN keeps buckets that have no live photos, giving a null image url. GROUP BY b.id
     * collapses several photos into one row, and SQLite then takes full_size_image_url from any
     * one of them.
     */
    @Query(
        "SELECT b.id, b.created_at, b.trip_id, t.name as trip_name, p.full_size_image_url, b.recorded_lat, b.recorded_lon, b.street_address, b.selected_suggestion_id FROM photo_buckets b " +
            "INNER JOIN trips t ON b.trip_id = t.id " +
            "LEFT JOIN photos p ON b.id = p.bucket_id AND p.is_deleted = 0 " +
            "WHERE b.id = :id AND b.is_deleted = 0 " +
            "GROUP BY b.id"
    )
    abstract fun getPhotoBucketPreview(id: Long): Single<PhotoBucketPreview>

    @Query("UPDATE photo_buckets SET is_deleted = 1 WHERE 1 = 1")
    abstract fun deleteAll()

    @Update
    abstract fun updatePhotoBucket(photoBucket: PhotoBucket)

    /**
     * Sorts by the suggestion change time, or by id when that time is null. For example, an
     * unstamped bucket with id 42 sorts below any bucket stamped through
     * updateSelectedSuggestionLastModifiedAt, because epoch-millisecond values are far larger.
     */
    @Query(
        "SELECT * FROM photo_buckets " +
            "WHERE selected_suggestion_id IS NOT NULL AND is_deleted = 0 " +
            "ORDER BY COALESCE(selected_suggestion_last_modified_at, id) DESC LIMIT :count"
    )
    abstract suspend fun getLatestActivePhotoBucketsWithCoordinates(count: Int): List<PhotoBucket>?

    @Query("UPDATE photo_buckets SET selected_suggestion_last_modified_at = :timestamp WHERE id = :id")
    abstract fun updateSelectedSuggestionLastModifiedAt(id: Long, timestamp: Long = Date().time)

    @Query("SELECT * FROM photo_buckets WHERE uuid = :uuid")
    abstract fun getBucketByUuid(uuid: String): PhotoBucket?

    @Query("SELECT * FROM photo_buckets WHERE is_deleted = 0 AND is_uploaded = 1")
    abstract fun loadAllUploadedPhotoBuckets(): List<PhotoBucket>

    /**
     * Takes the url first and the id second, the reverse of the other setters here.
     */
    @Query("UPDATE photo_buckets SET share_link = :url WHERE id = :id")
    abstract fun updateShareUrl(url: String, id: Long)

    @Query("SELECT share_link FROM photo_buckets WHERE id = :poiId AND is_deleted = 0 LIMIT 1")
    abstract fun getShareLink(poiId: Long): Flowable<String?>

    /**
     * Emits the count of live rows with this id, so it drops to 0 once the bucket is soft-deleted.
     */
    @Query("SELECT COUNT(*) FROM photo_buckets WHERE is_deleted = 0 AND id = :id")
    abstract fun existsAsFlowable(id: Long): Flowable<Int?>

    @Query("SELECT * FROM component WHERE bucket_id = :poiId AND is_deleted = 0 ORDER BY id DESC LIMIT 1")
    abstract suspend fun getComponent(poiId: Long): Component?

    @Query("DELETE FROM photo_buckets WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Returns the photo's bucket id, or null when the photo is unknown or its bucket row is
     * missing. Deleted flags are not checked.
     */
    @Query(
        """
        SELECT ph.bucket_id FROM photos ph
        INNER JOIN photo_buckets pb ON pb.id = ph.bucket_id
        WHERE ph.id = :photoId""",
    )
    abstract fun getParentPoiId(photoId: Long) : Long?
}
