/*
 * Queues account sync events in a Room table whose rows carry a status such as NEW, IN_PROGRESS or
 * CANCELLED. Callers take the oldest NEW event of a type, count the pending ones, and can put
 * IN_PROGRESS rows of a type back to NEW so that interrupted work is taken again.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType

@Dao
interface AccountSyncEventQueueDao {

    @Insert
    fun insert(bucket: AccountSyncEvent): Long

    @Update
    fun update(accountSyncEvent: AccountSyncEvent)

    /**
     * Returns at most one row: the NEW event of that type with the smallest timestamp. An empty
     * list means nothing of that type is waiting.
     */
    @Query("SELECT * FROM account_sync_events WHERE status= 'NEW' AND event_type = :type ORDER BY timestamp LIMIT 1")
    fun loadNewWithType(type: AccountSyncEventType): List<AccountSyncEvent>

    @Query("SELECT COUNT(*) FROM account_sync_events WHERE status= 'NEW' AND event_type = :type")
    fun countOfNewEventsOfType(type: AccountSyncEventType): Int

    @Query("UPDATE account_sync_events SET status='NEW', last_modified_at = current_timestamp WHERE status = 'IN_PROGRESS' AND event_type IN(:type)")
    fun restartUnfinished(type: AccountSyncEventType)

    /**
     * Cancels pending events of every type at once, and leaves rows in any other status untouched.
     */
    @Query("UPDATE account_sync_events SET status='CANCELLED' WHERE status = 'NEW' OR status='IN_PROGRESS'")
    fun cancelAll()
}
