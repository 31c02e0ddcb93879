/*
 * Room entity for one vertex of a measured shape, storing x, y and its position in the outline.
 * The secondary constructor copies a Shape.Point into a new row with a null id, so Room assigns
 * one on insert.
 */
package com.jalnenor.scoutingapp.db.entities.areameasurement

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape

/**
 * The cascading foreign key on shapeId deletes every point of a shape when that shape row is
 * deleted.
 */
@Entity(
    tableName = "area_measurement_points",
    foreignKeys = [ForeignKey(
        entity = AreaMeasurementShape::class,
        parentColumns = ["id"],
        childColumns = ["shapeId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class AreaMeasurementPoint(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    var shapeId: Long,

    @ColumnInfo(name = "x")
    val x: Float,

    @ColumnInfo(name = "y")
    val y: Float,

    @ColumnInfo(name = "order")
    val orderNumber: Int
) {
    constructor(point: Shape.Point, shapeId: Long) : this(
        id = null,
        shapeId = shapeId,
        x = point.x,
        y = point.y,
        orderNumber = point.order
    )
}
