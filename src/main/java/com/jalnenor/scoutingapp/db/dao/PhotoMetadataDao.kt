/*
 * Stores photo metadata rows, with inserts replacing any row that has the same key. Lookup by
 * photo id returns null when none exists, and rows can be deleted per photo or all at once.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata

@Dao
interface PhotoMetadataDao {
    @Query("SELECT * FROM photo_metadata WHERE photo_id = :photoId")
    fun loadPhotoMetadataByPhotoId(photoId: Long): PhotoMetadata?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photoMetadata: PhotoMetadata): Long

    @Query("DELETE FROM photo_metadata WHERE photo_id = :photoId")
    fun deleteByPhotoId(photoId: Long)

    @Query("DELETE FROM photo_metadata")
    fun deleteAll()
}
