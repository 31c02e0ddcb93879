/*
 * Stores consent records in Room, where REPLACE inserts overwrite any row that has the same key.
 * Reads return a single consent by type, the enabled consents as a one-shot Single, and the
 * non-deleted consents as a Flowable ordered by category and then order_index.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnenor.scoutingapp.usecase.consents.model.entities.ConsentEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ConsentsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(consent: ConsentEntity): Long

    @Query("SELECT * FROM consents WHERE type = :type")
    fun getConsentByType(type: String): ConsentEntity?

    @Query("SELECT * FROM consents WHERE is_enabled = 1")
    fun getAllEnabledConsents(): Single<List<ConsentEntity>>

    @Query("DELETE FROM consents")
    fun deleteAll()

    @Query("SELECT * FROM consents WHERE is_deleted = 0 ORDER BY category, order_index ASC")
    fun getAllConsents(): Flowable<List<ConsentEntity>>

    /**
     * Reads the row and writes back a copy with only isAccepted changed, so REPLACE overwrites the
     * old row. An unknown type returns null, and then nothing is written.
     */
    fun updateConsentAcceptance(type: String, accepted: Boolean) {
        getConsentByType(type)?.apply {
            insert(copy(isAccepted = accepted))
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateAll(consents: List<ConsentEntity>): Completable
}
