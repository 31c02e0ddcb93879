/*
 * Offers paged photo reads and several change feeds. Each Flowable feed selects only ids, wrapped
 * in NotificationEntity. Room re-emits whenever a table the query reads changes, so each emission
 * signals that trips, photos, recognition buckets or thumbnails changed.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.mapmarkers.PhotoRecognitionEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class TripsOverviewDao
{

	// In SQLite's LIMIT a,b form, a is the number of rows skipped and b is the page size. For
	// example, offset 40 with pageSize 20 returns rows 41 to 60. There is no ORDER BY.
	@Query("SELECT * FROM photo LIMIT :offset,:pageSize")
	abstract fun getAllPoiAsSingle(offset: Int, pageSize: Int): Single<List<PhotoRecognitionEntity>>

	/**
	 * Returns the ids of the scouting trips; emits again whenever the trip table changes.
	 */
	@Suppress("AndroidUnresolvedRoomSqlReference")
	@Query("SELECT id FROM treatment")
	abstract fun getScoutingTripssUpdates(): Flowable<List<NotificationEntity>>

	@Suppress("AndroidUnresolvedRoomSqlReference")
	@Query("SELECT id FROM photo")
	abstract fun getPhotosUpdates(): Flowable<List<NotificationEntity>>

	@Suppress("AndroidUnresolvedRoomSqlReference")
	@Query("SELECT id FROM photorecognitionbucket")
	abstract fun getRecognitionResultsUpdates(): Flowable<List<NotificationEntity>>

	// The left join with IS NULL keeps only photos that have no thumbnail row, so the list shrinks
	// as thumbnails are inserted.
	@Suppress("AndroidUnresolvedRoomSqlReference")
	@Query("SELECT photo.id FROM photo LEFT JOIN photoThumbnail ON photo.id = photoThumbnail.photoId WHERE photoThumbnail.photoId IS NULL")
	abstract fun getPhotoThumbnailsUpdates(): Flowable<List<NotificationEntity>>

	@Suppress("AndroidUnresolvedRoomSqlReference")
	@Query("SELECT MAX(id) as id FROM photorecognitionbucket")
	abstract fun getPhotoBucketUpdates(): Flowable<NotificationEntity>

	// Holds one id column for each change-feed query here.
	data class NotificationEntity(val id: Long)
}
