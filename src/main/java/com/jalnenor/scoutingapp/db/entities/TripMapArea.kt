/*
 * Room join table linking a scouting trip to a map area, one pair per row.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * Both foreign keys cascade, so deleting or re-keying a trip or a map area deletes or updates its
 * link rows too.
 */
@Entity(tableName = "trip_map_area", foreignKeys = [ForeignKey(entity = ScoutingTrip::class, parentColumns = ["id"], childColumns = ["trip_id"], onUpdate = CASCADE, onDelete = CASCADE), ForeignKey(entity = MapArea::class, parentColumns = ["id"], childColumns = ["map_area_id"], onUpdate = CASCADE, onDelete = CASCADE)])
class TripMapArea {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    var id: Long? = null

    @ColumnInfo(name = "trip_id")
    @Nullable
    var tripId: Long? = null

    @ColumnInfo(name = "map_area_id")
    @Nullable
    var mapAreaId: Long? = null
}
