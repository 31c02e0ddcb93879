/*
 * Describes one Room table row for a photo awaiting confirmation, holding its trip and photo ids,
 * file path and component, plus an optional location and crop code. The id stays null until Room
 * inserts the row and generates a key.
 */
package com.jalnenor.scoutingapp.usecase.scouting.repository.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate

@Entity(tableName = UnconfirmedPhoto.TABLE_NAME)
class UnconfirmedPhoto(
    @ColumnInfo(name = META_DATA_TRIP_ID_KEY) val tripId: Long,
    @ColumnInfo(name = META_DATA_PHOTO_ID_KEY) val photoId: Long,
    @ColumnInfo(name = META_DATA_PHOTO_PATH_KEY) val path: String,
    @ColumnInfo(name = META_DATA_COMPONENT) val component: Component,
    @ColumnInfo(name = META_DATA_LOCATION) val location: GeoCoordinate? = null,
    @ColumnInfo(name = META_DATA_CROP_CODE) val cropCode: String? = null,
    @ColumnInfo(name = META_DATA_PRIMARY_KEY) @PrimaryKey(autoGenerate = true) var id: Int? = null
) {

    /**
     * These values are the table and column names Room uses, so changing any of them changes the
     * database schema.
     */
    companion object {
        const val TABLE_NAME = "unconfirmed_photo"
        const val META_DATA_TRIP_ID_KEY = "tripId"
        const val META_DATA_PHOTO_ID_KEY = "photoId"
        const val META_DATA_PHOTO_PATH_KEY = "path"
        const val META_DATA_COMPONENT = "component"
        const val META_DATA_LOCATION = "location"
        const val META_DATA_CROP_CODE = "cropCode"
        const val META_DATA_PRIMARY_KEY = "id"
    }
}
