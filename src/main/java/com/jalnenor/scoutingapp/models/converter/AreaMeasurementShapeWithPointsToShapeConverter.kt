/*
 * Turns a stored area-measurement shape with its points into a Shape without failing on missing
 * parts, and keeps no state between calls.
 */
package com.jalnenor.scoutingapp.models.converter

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import component.util.emptyString

class AreaMeasurementShapeWithPointsToShapeConverter : (AreaMeasurementShapeWithPoints) -> Shape {

    override fun invoke(value: AreaMeasurementShapeWithPoints): Shape {
        // Each stored point keeps its x, y and order number in stored list order, and null points
        // give an empty list.
        val points = value.points?.map {
            mapAreaMeasurementPoint(it)
        }.orEmpty()

        // With no shape record, area falls back to 0.0f and type to an empty string, so a Shape is
        // still built.
        val area = value.shape?.area ?: 0.0f
        val type = value.shape?.type ?: String.emptyString()

        return Shape(
            points,
            area,
            Shape.ShapeType.parse(type)
        )
    }

    private fun mapAreaMeasurementPoint(point: AreaMeasurementPoint): Shape.Point {
        return Shape.Point(
            point.x,
            point.y,
            point.orderNumber
        )
    }
}
