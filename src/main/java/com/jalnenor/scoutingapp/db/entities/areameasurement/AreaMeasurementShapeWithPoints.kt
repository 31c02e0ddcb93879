/*
 * Room relation holder that loads one shape row together with every point row whose shapeId equals
 * that shape's id.
 */
package com.jalnenor.scoutingapp.db.entities.areameasurement

import androidx.room.Embedded
import androidx.room.Relation

class AreaMeasurementShapeWithPoints {
    @Embedded
    var shape: AreaMeasurementShape? = null

    @Relation(
        parentColumn = "id",     // from AreaMeasurementShape
        entityColumn = "shapeId" // from AreaMeasurementPoint
    )
    var points: List<AreaMeasurementPoint>? = null
}
