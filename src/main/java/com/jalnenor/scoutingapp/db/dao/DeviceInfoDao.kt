/*
 * Keeps device info snapshots in Room, with inserts replacing rows on key conflict; the read
 * returns only the newest by created_at, or null when the table is empty.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnenor.scoutingapp.db.entities.DeviceInfoEntity

@Dao
interface DeviceInfoDao {
    @Query("SELECT * FROM device_info ORDER BY created_at DESC LIMIT 1")
    fun getMostRecentDeviceInfo(): DeviceInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deviceInfoEntity: DeviceInfoEntity): Long
}
