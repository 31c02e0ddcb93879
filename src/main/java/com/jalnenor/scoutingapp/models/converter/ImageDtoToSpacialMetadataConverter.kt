/*
 * Builds spatial metadata from an image DTO's shapes by passing each one through
 * ShapeDtoToShapeConverter.
 */
package com.jalnenor.scoutingapp.models.converter

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.networking.dto.ImageDTO

class ImageDtoToSpacialMetadataConverter(
    private val shapeDtoToShapeConverter: ShapeDtoToShapeConverter
) : (ImageDTO) -> SpacialMetadata? {

    override fun invoke(dto: ImageDTO): SpacialMetadata? {
        // Null shapes, or shapes that all convert to null, give null rather than empty metadata;
        // three shapes with one failing give metadata of two.
        return dto.shapes?.let { shapeDtos ->
            shapeDtos
                .mapNotNull { shapeDtoToShapeConverter.invoke(it) }
                .ifEmpty { null }
        }?.let {
            SpacialMetadata(it)
        }
    }
}
