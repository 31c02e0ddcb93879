package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.jalnenor.scoutingapp.db.entities.DeletedPhoto
import io.reactivex.Flowable

/**
 * DAO to access the recycling bin records
 */
@Dao
interface RecycleBinDao {

	/**
	 * Emits the current recycle bin contents. deleteEntry removes a record by its path key.
	 */
	@Query("SELECT * FROM deletedPhoto")
	fun getDeletedPhotos() : Flowable<List<DeletedPhoto>>

	// delete permanently from the deletedPhoto table
	@Delete
	fun deleteEntry(deletedPhoto: DeletedPhoto)
}
