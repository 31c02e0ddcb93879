/*
 * Converts a network shape DTO into a Shape, copying each point's x, y and order and parsing the
 * type string.
 */
package com.jalnenor.scoutingapp.models.converter

import app.core.resources.mapAllNonNull3
import com.jalnenor.scouting.computervision.model.metadata.dto.ShapeDto
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape

class ShapeDtoToShapeConverter : (ShapeDto) -> Shape? {

    override fun invoke(dto: ShapeDto): Shape? {
        // The Shape is built only inside this lambda, which receives non-null points, area and
        // type from mapAllNonNull3.
        return mapAllNonNull3(
            dto.points,
            dto.area,
            dto.type
        ) { points: List<ShapeDto.PointDto>, area: Float, type: String ->
            Shape(
                points.map {
                    Shape.Point(
                        it.x,
                        it.y,
                        it.order
                    )
                },
                area,
                Shape.ShapeType.parse(type)
            )
        }
    }
}
