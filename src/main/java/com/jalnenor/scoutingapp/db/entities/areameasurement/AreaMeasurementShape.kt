/*
 * Room entity holding one measured shape per row: its area, its type and the photo bucket it
 * belongs to. The type is stored as the enum constant's name, so reading it back means matching by
 * that string. Rows are removed along with their photo bucket through the cascading key.
 */
package com.jalnenor.scoutingapp.db.entities.areameasurement

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.PhotoBucket

@Entity(
    tableName = "area_measurement_shapes",
    foreignKeys = [ForeignKey(
        entity = PhotoBucket::class,
        parentColumns = ["id"],
        childColumns = ["photoBucketId"],
        onDelete = ForeignKey.CASCADE // Delete the shape if the Photo is deleted
    )]
)
class AreaMeasurementShape (
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    @ColumnInfo(name = "photoBucketId")
    var photoId: Long,

    @ColumnInfo(name = "area")
    val area: Float,

    @ColumnInfo(name = "type")
    val type: String
) {
    constructor(shape: Shape, photoId: Long) : this(
        id = null,
        photoId = photoId,
        area = shape.area,
        type = shape.type.name
    )
}
