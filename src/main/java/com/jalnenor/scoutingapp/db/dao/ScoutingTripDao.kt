/*
 * Reads and writes scouting trips, mostly through the treatment table. Outside the class, an
 * update can only go through updateScoutingTrip, which stamps modifiedAt on the given object
 * before passing it to the protected @Update method. getNextScoutingTripId reads SQLite's own
 * autoincrement counter.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.models.DbSequence
import io.reactivex.Flowable
import java.util.Date

/**
 * Access to locally stored scouting trips
 */
@Dao
abstract class ScoutingTripDao
{
	// Compares the id argument with created_at, not with id, and returns at most one row. localId
	// and syncState come back as the constant 1, not as stored values.
	@Query(
			"SELECT Powner,g,resCode,effCode,nvPolId,nvPolEnabled,protPolicyId,companyId,Assistant,CodeRegion,ChemicalControlAuthorization,CreatedDate,CreatedBy,Applicator,Irrigation,Program,SP_Name,Date,Reason,ApplicationTime,AssistanceTimeStart,Weather1,Temperatur,Weather2,Wind,Humidity,DewPointRestriction,Airborne,ApplWeatherCheckBarrierAccept,Air,TopsoilRestriction,TopSoilTemperature,TopSoilMoisture,SoilWeatherCheckBarrierAccept,TimeSoilTempMoist,created_at,modified_at,uuid,1 as localId,planId,planDate,1 as syncState from treatment where created_at = :id LIMIT 1"
	)
	abstract fun getById(id: Long): ScoutingTrip

	// Emits 1 if scoutingtripentity has a row with this id, otherwise 0.
	@Query("SELECT EXISTS(SELECT id FROM scoutingtripentity WHERE id = :id)")
	abstract fun exists(id: Long): Flowable<Int>

	// ABORT throws on a conflicting key. The Long it returns is the new row id.
	@Insert(onConflict = OnConflictStrategy.ABORT)
	abstract fun insertScoutingTrip(scoutingTrip: ScoutingTrip): Long

	/**
	 * Sets the modification time of the trip and stores it.
	 */
	open fun updateScoutingTrip(scoutingTrip: ScoutingTrip, modifiedAt: Long = Date().time)
	{
		// Changes the caller's object in place. The default value is the current time in epoch
		// milliseconds.
		scoutingTrip.modifiedAt = modifiedAt
		updateTrip(scoutingTrip)
	}

	@Update
	protected abstract fun updateTrip(trip: ScoutingTrip)

	@Query("SELECT * FROM treatment WHERE deleted_at IS NULL")
	abstract fun loadAllUnfinishedScoutingTrips() : List<ScoutingTrip>

	// Passing true makes the OR true for every row, so deleted trips are included too.
	@Query("SELECT * FROM treatment WHERE deleted_at IS NULL OR :withDeleted")
	abstract fun loadAllScoutingTrips(withDeleted: Boolean = false) : List<ScoutingTrip>

	@Query("SELECT created_at FROM treatment WHERE id = :tripId")
	abstract fun loadScoutingTripEndTime(tripId: Long) : Long

	@Query("SELECT * FROM treatment WHERE uuid = :uuid")
	abstract fun getByUuid(uuid: String) : ScoutingTrip

	// sqlite_sequence has no row for treatment until an autoincrement insert has happened, so the
	// result can be null.
	@Query("SELECT * FROM sqlite_sequence WHERE name = 'treatment'")
	abstract fun getNextScoutingTripId(): DbSequence?

	@Delete
	abstract fun delete(trip: ScoutingTrip)

	@Query("DELETE FROM treatment")
	abstract fun deleteAll()
}
